/*
 * Collects the parameters for creating shelves in a centered dialog and hands them to a
 * caller-supplied OnClickListener. Two radio buttons switch the meaning of the first input between
 * a shelf code and a shelf count, but they change only its hint. The second input is always the
 * layer count. On confirm, both inputs are checked for empty and zero values, and then onSubmit is
 * called with arguments shaped by the selected mode. The listener is read when OK is clicked, and
 * the dialog stays open after a submit.
 */
package com.ixriza.post.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.R;

public class AddShelfDialog extends Dialog {

    /**
     * This is read when OK is clicked, so it can be set or replaced after show(). When it is null,
     * a valid submit does nothing.
     */
    public OnClickListener onClickListener;

    public AddShelfDialog(Context context) {
        super(context, R.style.Photo_Choose_Dialog);
    }

    public interface OnClickListener {
        //codeCheck为true表示选择了按货架编号创建
        void onSubmit(boolean codeCheck, int boxSum, int layerSum, String codeNum);
    }

    public AddShelfDialog.OnClickListener getOnClickListener() {
        return onClickListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);

        // setContentView must run before the findViewById calls below, because they look up views
        // in this layout.
        setContentView(R.layout.dialog_add_shelf);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        setCanceledOnTouchOutside(true);

        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView submitAsBinding = findViewById(R.id.tv_ok);
        RadioButton rbShelfCode = findViewById(R.id.rb_shelf_code);
        RadioButton rbShelfCount = findViewById(R.id.rb_shelf_count);
        EditText edtShelfSum = findViewById(R.id.edt_shelf_sum);
        EditText edtLayerSum = findViewById(R.id.edt_layer_sum);

        // Only the hint switches here. Text already typed in edtShelfSum is kept when the mode
        // changes.
        rbShelfCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edtShelfSum.setHint("请输入货架编号");
                }
            }
        });

        rbShelfCount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edtShelfSum.setHint("请输入要创建的货架个数");
                }
            }
        });

        submitAsBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order: shelf field empty, shelf value zero, layers empty,
                // layers zero. The first failure shows a toast that depends on the mode and stops
                // the submit.
                if (TextUtils.isEmpty(edtShelfSum.getText().toString())) {
                    ToastUtils.showShort(rbShelfCode.isChecked()?"请输入货架编号":"请输入要创建的货架个数");
                    return;
                }
                if (Integer.valueOf(edtShelfSum.getText().toString()) == 0) {
                    ToastUtils.showShort(rbShelfCode.isChecked()?"货架编号不能为0":"货架个数不能为0");
                    return;
                }
                if (TextUtils.isEmpty(edtLayerSum.getText().toString())) {
                    ToastUtils.showShort("请输入货架层数");
                    return;
                }
                if (Integer.valueOf(edtLayerSum.getText().toString()) == 0) {
                    ToastUtils.showShort("货架层数不能为0");
                    return;
                }
                if (onClickListener != null) {
                    // Code mode always sends boxSum 1 and passes the raw text as codeNum. For
                    // example, code "12" with layers "4" gives onSubmit(true, 1, 4, "12"). Count
                    // mode with "3" and "5" gives onSubmit(false, 3, 5, "").
                    if (rbShelfCode.isChecked()) {
                        onClickListener.onSubmit(true, 1, Integer.parseInt(edtLayerSum.getText().toString()), edtShelfSum.getText().toString());
                    } else {
                        onClickListener.onSubmit(false, Integer.parseInt(edtShelfSum.getText().toString()), Integer.parseInt(edtLayerSum.getText().toString()), "");
                    }
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
