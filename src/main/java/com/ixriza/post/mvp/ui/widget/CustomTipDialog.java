/*
 * A centred confirmation dialog that shows either a plain string or a SpannableString and reports
 * the OK tap to a listener. The constructor stores the message. onCreate inflates the layout,
 * picks which text to show, applies the isPositive mode and wires both buttons, so isPositive must
 * be assigned before the dialog is first shown to take effect. OK calls onAction when a listener
 * is set and then dismisses in every case; cancel only dismisses.
 */
package com.ixriza.post.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixriza.post.R;

/**
 * @describe: 自定义弹窗
 */
public class CustomTipDialog extends Dialog {

    public TextView tvCancel;
    public TextView tvOk;
    public String content;
    public OnActionClickListener onActionClickListener;

    public TextView tvContent;
    public View vLine;
    /**
     * Read once in onCreate. When true, the back key and outside touches no longer dismiss the
     * dialog, and the cancel button is hidden.
     */
    public boolean isPositive= false;
    public SpannableString spannableString;

    public CustomTipDialog(Context context, String content) {
        super(context, R.style.Photo_Choose_Dialog);
        this.content = content;
    }

    public CustomTipDialog(Context context, SpannableString content) {
        super(context, R.style.Photo_Choose_Dialog);
        this.spannableString = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setGravity(Gravity.CENTER);
        this.setContentView(R.layout.dialog_custom_tip);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(lp);

        this.setCanceledOnTouchOutside(true);

        tvCancel = findViewById(R.id.tv_cancel);
        tvOk= findViewById(R.id.tv_ok);
        tvContent = findViewById(R.id.content);
        vLine = findViewById(R.id.v_line);

        // Each constructor sets only one of the two fields, so spannableString is null exactly
        // when the plain-string constructor was used.
        if (spannableString == null) {
            tvContent.setText(content);
        } else {
            tvContent.setText(spannableString);
        }

        if (isPositive) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            tvCancel.setVisibility(View.GONE);

        } else {
            tvCancel.setVisibility(View.VISIBLE);
        }


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionClickListener != null) {
                    onActionClickListener.onAction();
                }
                dismiss();
            }
        });

    }


    public void setOnActionClickListener(OnActionClickListener actionClickListener) {
        this.onActionClickListener = actionClickListener;
    }

    /**
     * Hides the cancel button and its divider line. It uses views that onCreate looks up, so call
     * it only after the dialog has been shown. Unlike isPositive, it leaves cancellation enabled.
     */
    public void setPositive() {
        tvCancel.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
    }

    public interface OnActionClickListener {
        void onAction();
    }
}
