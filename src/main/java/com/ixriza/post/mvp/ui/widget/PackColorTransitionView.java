/*
 * A MagicIndicator title view that makes the selected tab bold and blends the text colour while
 * pages scroll.
 */
package com.ixriza.post.mvp.ui.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class PackColorTransitionView extends ColorTransitionPagerTitleView {
    public PackColorTransitionView(Context context) {
        super(context);
    }

    /**
     * Selection switches only the text weight. Colour is handled by the scroll callbacks below.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // eval blends from the first colour to the second by the given fraction. At leavePercent
        // 0.5 the text sits halfway between the selected and normal colours, and onEnter runs the
        // reverse blend.
        setTextColor(net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
    }
}
