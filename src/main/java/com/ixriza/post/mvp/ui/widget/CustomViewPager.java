/*
 * A ViewPager whose swiping can be switched off at runtime through setCanScroll, while page
 * changes made from code keep working. When isCanScroll is false, both touch hooks return false
 * without reaching the ViewPager logic, so gestures fall through to other views.
 */
package com.ixriza.post.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义viewpager,拦截滑动事件
 * 通过 setCanScroll() 是否能滑动
 */
public class CustomViewPager extends ViewPager {
    public boolean isCanScroll = true;
    public boolean noScroll = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        return isCanScroll && super.onInterceptTouchEvent(arg0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        arg0.getAction();
        return isCanScroll && super.onTouchEvent(arg0);

    }
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }
    public void setCanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }
    @Override
    public void setCurrentItem(int item) {
        // The one-argument form always jumps without animation. Call the two-argument form with
        // true to get a smooth scroll.
        super.setCurrentItem(item, false);
    }
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

}
