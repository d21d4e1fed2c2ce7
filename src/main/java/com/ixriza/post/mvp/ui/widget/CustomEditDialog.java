/*
 * Shows a centered dialog with a message and a numeric input, and reports the entered package
 * number to an OnActionClickListener. The message is passed to the constructor and placed in the
 * content view during onCreate. Pressing OK with an empty field shows a toast and keeps the dialog
 * open. Otherwise the text is parsed to an int, passed to onAction, and the dialog is dismissed.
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

import com.jess.arms.R;
import com.ixriza.post.app.utils.ToastUtils;

public class CustomEditDialog extends Dialog {

    public TextView tvCancel, tvOk, tvContent;
    public EditText edtPackNum;
    public String content;
    public OnActionClickListener onActionClickListener;

    public CustomEditDialog(Context context, String content) {
        super(context, com.ixriza.post.R.style.Photo_Choose_Dialog);
        this.content = content;
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);

        setContentView(com.ixriza.post.R.layout.dialog_custom_edit);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        setCanceledOnTouchOutside(true);

        tvCancel = (TextView) findViewById(com.ixriza.post.R.id.tv_cancel);
        tvOk = (TextView) findViewById(com.ixriza.post.R.id.tv_ok);
        // This id comes from the library's R class, while the others come from the app's, so the
        // inflated layout must contain a view with this id.
        tvContent = (TextView) findViewById(R.id.content);
        edtPackNum = (EditText) findViewById(com.ixriza.post.R.id.edt_number);

        tvContent.setText(content);

        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(edtPackNum.getText().toString())) {
                    ToastUtils.showShort("请输入包裹编号");
                    return;
                }
                // The dialog is dismissed whether or not a listener is set, so with no listener
                // the input is dropped.
                if (onActionClickListener!=null) {
                    int packNum = Integer.parseInt(edtPackNum.getText().toString());
                    onActionClickListener.onAction(packNum);
                }
                dismiss();
            }
        });

    }

    public interface OnActionClickListener {
        void onAction(int packNum);
    }
}
