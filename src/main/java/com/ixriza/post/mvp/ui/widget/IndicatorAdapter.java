package com.ixriza.post.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import k.a.a.a.e.b_2;
import k.a.a.a.e.c.b.a_2;
import k.a.a.a.e.c.b.c_2;
import k.a.a.a.e.c.b.d_2;

/**
 * The number of tabs equals the number of titles. A null title array yields 0 tabs.
 */
public class IndicatorAdapter extends a_2 {
    public String TAG = IndicatorAdapter.class.getSimpleName();

    public int normalSize = 15;
    /**
     * Indexes passed to getTitleView must stay below getCount().
     */
    public final String[] mTitles;

    public OnIndicatorTapClickListener mListener = null;

    public int normalColor;
    public int selectedColor;
    public int indicatorMode = 1;
    public int indicatorHeight = 2;
    public int lineYOffset = 5;
    public IndicatorAdapter(Context context) {
        mTitles = context.getResources().getStringArray(2130903040);
       normalColor = context.getResources().getColor(2131099688);
        selectedColor = context.getResources().getColor(2131099699);
    }

    public IndicatorAdapter(Context context, String[] titles) {
        mTitles = titles;
        normalColor = context.getResources().getColor(2131099688);
        selectedColor = context.getResources().getColor(2131099699);
    }

    /**
     * These setters are copied into views only when they are built. Changes affect only indicators
     * and titles created afterwards.
     */
    public void setNormalColor(int color){
        this.normalColor = color;
    }
    public void setSelectedColor(int color){
        this.selectedColor = color;
    }
    public void setIndicatorMode(int mode){
        this.indicatorMode = mode;
    }
    public void setIndicatorHeight(int height){
        this.indicatorHeight = height;
    }

    public void setLineYOffset(int offset){
        this.lineYOffset = offset;
    }

    //设置字体大小
    public void setNormalSize(int normalSize){
        this.normalSize = normalSize;
    }



    public void setOnIndicatorTapClickListener(OnIndicatorTapClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public c_2 getIndicator(Context context) {
        // Line width, radius and color are fixed here. Only mode, height and offset are
        // configurable.
        k.a.a.a.e.c.c.a_2 indicator = new k.a.a.a.e.c.c.a_2(context);
        indicator.setMode(indicatorMode);
        indicator.setYOffset(b_2.a(context, lineYOffset));
        indicator.setLineHeight(b_2.a(context, indicatorHeight));
        indicator.setLineWidth(b_2.a(context, 30));
        // The line color ignores normalColor and selectedColor.
        indicator.setColors(Color.parseColor("#1677FF"));
        indicator.setRoundRadius(b_2.a(context, 1));
        return indicator;
    }

    @Override
    public d_2 getTitleView(Context context, final int index) {
        n.a.a_2.a(TAG).b("选中文字的颜色： " + selectedColor);
        n.a.a_2.a(TAG).b("未选中文字的颜色： " + normalColor);

        PackColorTransitionView titleView = new PackColorTransitionView(context);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        titleView.setTextSize(normalSize);
        titleView.setText(mTitles[index]);
        // mListener is read at click time, so a listener set after the views are built still gets
        // taps.
        titleView.setOnClickListener(v -> {
                    if (mListener != null){
                        mListener.onTabClick(index);
                    }
                }
        );

        // The selected weight is set by PackColorTransitionView.onSelected, not only by this check
        // at creation time.
        if (titleView.isSelected()) {
            titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
        }


        return titleView;
    }

    public interface OnIndicatorTapClickListener{
        void onTabClick(int position);
    }
}
