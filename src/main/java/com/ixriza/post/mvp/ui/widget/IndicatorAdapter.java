/*
 * Gives MagicIndicator's CommonNavigator one tab title per string, plus a line under the current
 * tab. Titles come from the indicator_titles resource array or from an array the caller passes.
 * Colours, text size and line settings are kept in fields that getIndicator and getTitleView read
 * only when the navigator builds its views. So the setters must run before the adapter is attached
 * or before the navigator is refreshed. A tap on a title reports its index to the optional
 * listener.
 */
package com.ixriza.post.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixriza.post.R;

public class IndicatorAdapter extends CommonNavigatorAdapter {
    public String TAG = IndicatorAdapter.class.getSimpleName();

    public int normalSize = 15;
    public final String[] mTitles;

    public OnIndicatorTapClickListener mListener = null;

    public int normalColor;
    public int selectedColor;
    /**
     * indicatorMode is passed to LinePagerIndicator.setMode unchanged. indicatorHeight and
     * lineYOffset are dp values that getIndicator converts to px.
     */
    public int indicatorMode = 1;
    public int indicatorHeight = 2;
    public int lineYOffset = 5;
    public IndicatorAdapter(Context context) {
        mTitles = context.getResources().getStringArray(R.array.indicator_titles);
       normalColor = context.getResources().getColor(R.color.color_indicator_normal);
        selectedColor = context.getResources().getColor(R.color.color_accent_blue);
    }

    public IndicatorAdapter(Context context, String[] titles) {
        mTitles = titles;
        normalColor = context.getResources().getColor(R.color.color_indicator_normal);
        selectedColor = context.getResources().getColor(R.color.color_accent_blue);
    }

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
        // A null title array gives zero tabs instead of throwing.
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The line width is fixed at 30dp and the line colour is a constant, so setSelectedColor
        // changes the title text but not the line.
        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
        indicator.setMode(indicatorMode);
        indicator.setYOffset(UIUtil.dip2px(context, lineYOffset));
        indicator.setLineHeight(UIUtil.dip2px(context, indicatorHeight));
        indicator.setLineWidth(UIUtil.dip2px(context, 30));
        indicator.setColors(Color.parseColor("#1677FF"));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        timber.log.Timber.tag(TAG).d("选中文字的颜色： " + selectedColor);
        timber.log.Timber.tag(TAG).d("未选中文字的颜色： " + normalColor);

        // Each call creates a new view. normalColor and selectedColor become the two colours that
        // PackColorTransitionView blends between while the pager scrolls.
        PackColorTransitionView titleView = new PackColorTransitionView(context);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        titleView.setTextSize(normalSize);
        titleView.setText(mTitles[index]);
        titleView.setOnClickListener(v -> {
                    if (mListener != null){
                        mListener.onTabClick(index);
                    }
                }
        );

        // Bolding here depends only on whether the view is selected at creation. After that,
        // onSelected and onDeselected switch the text weight.
        if (titleView.isSelected()) {
            titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
        }


        return titleView;
    }

    public interface OnIndicatorTapClickListener{
        void onTabClick(int position);
    }
}
