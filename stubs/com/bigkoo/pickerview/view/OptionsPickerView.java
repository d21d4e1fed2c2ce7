// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): a dialog with
// the builder's custom layout whose first wheel lists the items; returnData reports the pick.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder mOptions;
    private final View mContentView;
    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    private final Dialog mDialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mOptions = builder;
        mContentView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        mWheel1 = mContentView.findViewById(R.id.options1);
        mWheel2 = mContentView.findViewById(R.id.options2);
        mWheel3 = mContentView.findViewById(R.id.options3);
        for (WheelView wheel : new WheelView[]{mWheel1, mWheel2, mWheel3}) {
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(mContentView);
        }
        // This stub always shows the picker in its own Dialog pinned to the bottom. The library's
        // OptionsPickerView, unless set as a dialog, adds its view to the activity's decor view
        // instead.
        mDialog = new Dialog(builder.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mContentView);
        mDialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** One level of options: the first wheel lists them, the other two are hidden. */
    public void setPicker(List<T> optionsItems) {
        mWheel1.setItems(optionsItems);
        mWheel2.setVisibility(View.GONE);
        mWheel3.setVisibility(View.GONE);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Hands the wheels' current positions to the select listener. */
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mWheel1.getCurrentItem(),
                    mWheel2.getCurrentItem(), mWheel3.getCurrentItem(), mContentView);
        }
    }
}
