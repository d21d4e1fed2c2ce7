/*
 * A ScrollView whose touch scrolling can be switched off with setScroll.
 */
package com.ixriza.post.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

	 
		public boolean scroll = true; 
        public MyScrollView(Context context) {
            super(context); }
        public MyScrollView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
        public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }
 
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (scroll) {// 是否允许滑动
                return super.onTouchEvent(ev);
            }
            // When disabled, every touch is consumed without scrolling. Only onTouchEvent is
            // gated, so the inherited interception still takes drags from children, and scrolling
            // from code still works.
            return true;
        }
 
        //设置true ScrollView 才能滚动，如果不设置默认为 true
        public void setScroll(boolean scroll) {
            this.scroll = scroll;
        }
}
