/*
 * A centred pop-up that collects a name and an address and passes both to a listener supplied by
 * the caller. onCreate inflates the layout, sizes the window to its content, looks up the views
 * and wires the two buttons. The listener is read only when a button is clicked, so
 * setOnActionClickListener works before or after show. OK checks both fields and stays open with a
 * toast if either is empty. Cancel reports onDismiss and closes. A touch outside also closes the
 * dialog, but it does not call onDismiss.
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
 * @describe: 自定义弹窗
 */
public class CustomEditPackageDialog extends Dialog {

    public TextView tvCancel;
    public TextView tvOk;
    public EditText edtPackName;
    public EditText edtPackAddress;
    public OnActionClickListener onActionClickListener;

    public TextView tvContent;

    public CustomEditPackageDialog(Context context) {
        super(context, R.style.Photo_Choose_Dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setGravity(Gravity.CENTER);
        this.setContentView(R.layout.dialog_custom_edit_package);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(lp);

        this.setCanceledOnTouchOutside(true);

        tvCancel = findViewById(R.id.tv_cancel);
        tvOk= findViewById(R.id.tv_ok);
        tvContent = findViewById(R.id.content);
        edtPackName = findViewById(R.id.edt_pack_name);
        edtPackAddress = findViewById(R.id.edt_pack_address);


        tvCancel.setVisibility(View.VISIBLE);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionClickListener != null) {
                    onActionClickListener.onDismiss();
                }
                dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty checks only the length, so a field holding just spaces passes.
                // On failure the handler returns before dismiss, which keeps the dialog and the
                // typed input on screen.
                if (TextUtils.isEmpty(edtPackName.getText().toString())) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(edtPackAddress.getText().toString())) {
                    ToastUtils.showShort("请输入地址");
                    return;
                }

                if (onActionClickListener != null) {
                    String packName = edtPackName.getText().toString();
                    String packAddress = edtPackAddress.getText().toString();

                    onActionClickListener.onAction(packName, packAddress);
                }
                dismiss();
            }
        });



    }


    public void setOnActionClickListener(OnActionClickListener actionClickListener) {
        this.onActionClickListener = actionClickListener;
    }

    /**
     * onAction receives the two raw field texts only after both passed the empty check. onDismiss
     * fires only from the cancel button.
     */
    public interface OnActionClickListener {
        void onAction(String packName, String packAddress);
        void onDismiss();
    }
}
