/*
 * A two-option toggle between scanning and typing a parcel tracking number. Both TextViews come
 * from an inflated layout. A tap on either one sets isScan and calls changeLayout, which enlarges
 * and highlights the chosen option, shrinks the other, and then reports the new mode to the
 * optional OnChangedClickListener. initViews runs changeLayout before any listener can be set, so
 * the initial scan state is never reported; callers read isScan to get it.
 */
package com.ixriza.post.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jess.arms.utils.ArmsUtils;
import com.ixriza.post.R;

public class ScanInputMenuView extends LinearLayout {
    public TextView tvScan;
    public  TextView tvInput;
    /**
     * True means the scan option is active. The view starts in scan mode, and changeLayout reads
     * this value each time it runs.
     */
    public boolean isScan=true;

    public void setOnChangedClickListener(OnChangedClickListener onChangedClickListener) {
        this.onChangedClickListener = onChangedClickListener;
    }

    public OnChangedClickListener onChangedClickListener;

    public ScanInputMenuView(Context context) {
        super(context);
        initViews();
    }

    public ScanInputMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    private void initViews() {
        // The layout is inflated with this view as the attached root, so the findViewById calls
        // below search this LinearLayout's children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_manual_upload_menu, this, true);
        tvScan = (TextView) findViewById(R.id.tvScan);
        tvInput = (TextView) findViewById(R.id.tvInput);
        tvScan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the option that is already active still reruns changeLayout, so the
                // listener receives onChange again with the same value.
                isScan=true;
                changeLayout();
            }
        });
        tvInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isScan=false;
                changeLayout();
            }
        });
        tvScan.setText("扫描快递单号");
        tvInput.setText("输入快递单号");
        changeLayout();
    }
    public  void changeLayout(){
        // Casting to LinearLayout.LayoutParams relies on both TextViews being direct children of
        // this LinearLayout, which inflating into this root provides.
        LayoutParams layoutParamsScan = (LayoutParams) tvScan.getLayoutParams();
        LayoutParams layoutParamsInput = (LayoutParams) tvInput.getLayoutParams();
        // The active option gets a height of 50dp, a 15dp top margin and text size 15. The
        // inactive one gets 40dp, a 20dp top margin and text size 13. So the active option is 10dp
        // taller and its top margin is 5dp smaller.
        if(isScan){
            layoutParamsScan.height = ArmsUtils.dip2px(getContext(),50);
            layoutParamsScan.setMargins(0, ArmsUtils.dip2px(getContext(),15), 0, 0);
            layoutParamsInput.height = ArmsUtils.dip2px(getContext(),40);
            layoutParamsInput.setMargins(0, ArmsUtils.dip2px(getContext(),20), 0, 0);
            // Setting the params again is what makes each view request a new layout pass with the
            // changed height and margins.
            tvScan.setLayoutParams(layoutParamsScan);
            tvInput.setLayoutParams(layoutParamsInput);
            tvScan.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_manal_upload_select));
            tvInput.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_manal_upload_nornal));
            tvScan.setTextSize(15);
            tvScan.setTextColor(ContextCompat.getColor(getContext(), R.color.color_theme));
            tvInput.setTextSize(13);
            tvInput.setTextColor(ContextCompat.getColor(getContext(), R.color.color_gray_66));
        }else{
            layoutParamsScan.height = ArmsUtils.dip2px(getContext(),40);
            layoutParamsScan.setMargins(0, ArmsUtils.dip2px(getContext(),20), 0, 0);
            layoutParamsInput.height = ArmsUtils.dip2px(getContext(),50);
            layoutParamsInput.setMargins(0, ArmsUtils.dip2px(getContext(),15), 0, 0);
            tvScan.setLayoutParams(layoutParamsScan);
            tvInput.setLayoutParams(layoutParamsInput);
            tvScan.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_manal_upload_nornal));
            tvInput.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_manal_upload_select));
            tvScan.setTextSize(13);
            tvScan.setTextColor(ContextCompat.getColor(getContext(), R.color.color_gray_66));
            tvInput.setTextSize(15);
            tvInput.setTextColor(ContextCompat.getColor(getContext(), R.color.color_theme));
        }
        // This runs after the restyle, so the listener sees both views already in the new state.
        if(onChangedClickListener!=null){
            onChangedClickListener.onChange(isScan);
        }

    }
    public interface OnChangedClickListener {
        void onChange(boolean isScan);
    }
}
