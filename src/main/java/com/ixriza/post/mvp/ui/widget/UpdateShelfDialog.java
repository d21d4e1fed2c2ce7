/*
 * Builds the shelf-layer dialog in onCreate as a centered, wrap-content window. Cancel only
 * dismisses. OK trims the typed text and, when it is neither empty nor zero, passes the parsed int
 * to the listener and then dismisses. The listener field is read at click time, so one set after
 * show() still receives the value, and with no listener a valid OK just closes the dialog.
 */
package com.ixriza.post.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixriza.post.R;
import com.ixriza.post.app.utils.ToastUtils;

/**
 * Dialog that asks for a shelf's new layer count and passes it to the listener.
 */
public class UpdateShelfDialog extends Dialog {

    /**
     * Public as well as settable through setOnClickListener; null is allowed and checked before
     * each call.
     */
    public OnClickListener onClickListener;

    public UpdateShelfDialog(Context context) {
        super(context, R.style.Photo_Choose_Dialog);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);

        setContentView(R.layout.dialog_update_shelf);

        // The window's attributes are read, changed and written back, so the dialog sizes itself
        // to the inflated layout instead of the theme's size.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        // A touch outside closes the dialog the same way cancel does, without calling the
        // listener.
        setCanceledOnTouchOutside(true);

        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvOk = findViewById(R.id.tv_ok);
        EditText edtLayer = findViewById(R.id.edt_layer);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty or zero input shows a prompt and keeps the dialog open, as in AddShelfDialog.
                String text = edtLayer.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort("请输入货架层数");
                    return;
                }
                // Parsed after trimming, so input " 3 " reaches the listener as 3.
                int number = Integer.parseInt(text);
                if (number == 0) {
                    ToastUtils.showShort("货架层数不能为0");
                    return;
                }
                // The listener runs while the dialog is still showing; dismiss comes after it.
                if (onClickListener != null) {
                    onClickListener.onClick(number);
                }
                dismiss();
            }
        });
    }

    public interface OnClickListener {
        void onClick(int number);
    }
}
