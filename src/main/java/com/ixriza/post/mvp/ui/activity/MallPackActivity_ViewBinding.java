/*
 * Looks up MallPackActivity's title text, package pager and tab indicator by id in a view tree, by
 * default the window's decor view, and assigns them to the activity's public fields before
 * initData uses them. Each lookup throws if the view is missing or has the wrong type. unbind
 * clears the three fields and the stored target.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixriza.post.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallPackActivity_ViewBinding implements Unbinder {
    public MallPackActivity target;

    @UiThread
    public MallPackActivity_ViewBinding(MallPackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallPackActivity_ViewBinding(MallPackActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.viewPagerPack = Utils.findRequiredViewAsType(source, R.id.viewPager_pack, "field 'viewPagerPack'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallPackActivity target = this.target;
        // Calling unbind a second time throws, since target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.viewPagerPack = null;
        target.magicIndicator = null;
    }
}
