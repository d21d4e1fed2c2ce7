/*
 * A base click listener that runs onMultiClick at most once per second and shows a toast for
 * faster repeats.
 */
package com.ixriza.post.mvp.ui.widget;

import android.view.View;

import com.ixriza.post.app.utils.ToastUtils;

/**
 * @describe 防重复点击
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * This field is static, so every instance shares the one-second window. A tap on button A at
     * 5000 ms makes button B only toast until 6000 ms.
     */
    public static long lastClickTime;

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(view);
        }else{
            ToastUtils.showShort("请不要重复点击");
        }
    }

    public abstract void onMultiClick(View view);
}
