/*
 * A centered dialog, sized to its content, for entering the tracking number and courier company of
 * a parcel to send. Scanning and choosing the company are handed to the listener through onScan
 * and onChoose. The caller then writes the results back with setPackCode and setCompanyName. OK
 * checks that both fields are filled and shows a toast naming the missing one; only then does it
 * call onSubmit and close. Taps outside do not close the dialog, and tvCancel closes it without
 * notifying the listener.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixriza.post.R;
import com.ixriza.post.app.utils.ToastUtils;

/**
 * 包裹发送对话框
 */
public class SendPackDialog extends Dialog {
    public TextView tvCancel;
    public TextView tvOk;
    public ImageView ivScan;
    public EditText edtCode;
    public TextView tvCompany;

    public SendPackDialog(@NonNull Context context) {
        super(context, R.style.Photo_Choose_Dialog);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置窗口弹出效果
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_sen_pack);
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        //设置弹出框宽高自适应内容
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        //设置弹出框的布局属性
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(false);

        tvCancel = findViewById(R.id.tvCancel);
        tvOk = findViewById(R.id.tvOk);
        ivScan = findViewById(R.id.ivScan);
        edtCode = findViewById(R.id.edtCode);
        tvCompany = findViewById(R.id.tvCompany);

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onScan();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text, trimmed as it stands at tap time, is sent to onChoose. An empty
                // label is sent as an empty string.
                String company = tvCompany.getText().toString().trim();
                if (TextUtils.isEmpty(company)) {
                    company = "";
                }
                if (onClickListener != null) {
                    onClickListener.onChoose(company);
                }
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both values are trimmed, so input made only of spaces counts as empty and is
                // rejected below.
                String code = edtCode.getText().toString().trim();
                String company = tvCompany.getText().toString().trim();

                // The number is checked before the company, so when both are empty only the number
                // message is shown.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请扫码识别或输入快递单号");
                    return;
                }

                if (TextUtils.isEmpty(company)) {
                    ToastUtils.showShort("请扫码识别或输入快递公司名称");
                    return;
                }

                if (onClickListener != null) {
                    onClickListener.onSubmit(code, company);
                }
                // The dialog closes after a valid submit whether or not a listener is set.
                dismiss();
            }
        });

        // A transformation method only changes how the text is displayed. getText still returns
        // what was typed, so the code passed to onSubmit keeps its original letter case.
        edtCode.setTransformationMethod(new UpperCaseTransform());//大写
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public OnClickListener onClickListener;

    /**
     * This writes into a view that is looked up in onCreate, so it must be called after the dialog
     * has been shown at least once.
     */
    public void setCompanyName(String companyName) {
        tvCompany.setText(companyName);
    }

    /**
     * Like setCompanyName, this needs onCreate to have run so that edtCode exists.
     */
    public void setPackCode(String packCode) {
        edtCode.setText(packCode);
    }

    public interface OnClickListener {
        public void onScan();

        public void onChoose(String companyName);

        public void onSubmit(String code, String company);
    }

}
