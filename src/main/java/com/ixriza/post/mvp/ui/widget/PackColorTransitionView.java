package com.ixriza.post.mvp.ui.widget;

import android.content.Context;
import android.graphics.Typeface;

import k.a.a.a.e.c.e.a_2;

public class PackColorTransitionView extends a_2 {
    public PackColorTransitionView(Context context) {
        super(context);
    }

    /**
     * Selection changes only the font weight. Color comes from onLeave and onEnter.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * The color arguments are in opposite order in the two callbacks. Leaving passes selected then
     * normal, and entering passes normal then selected, with the same percent.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(k.a.a.a.e.a_2.a(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(k.a.a.a.e.a_2.a(enterPercent, mNormalColor, mSelectedColor));
    }
}
