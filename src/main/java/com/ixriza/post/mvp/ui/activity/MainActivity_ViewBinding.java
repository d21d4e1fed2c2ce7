/*
 * Finds MainActivity's bottom control view and content pager by id in a view tree, by default the
 * window's decor view, and stores them in the activity's fields; each lookup throws if the view is
 * missing or of the wrong type. unbind clears both fields and the stored target.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ixriza.post.R;
import com.ixriza.post.mvp.ui.widget.CustomBotControlView;
import com.ixriza.post.mvp.ui.widget.CustomViewPager;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", CustomBotControlView.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llControl = null;
        target.vpContent = null;
    }
}
