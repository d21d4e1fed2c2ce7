/*
 * Binds a PackActivity's title, pager and tab indicator by id under a root view, which defaults to
 * the window's decor view, and stores them in the activity's fields. unbind sets them back to null
 * and throws if called a second time.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixriza.post.R;

public class PackActivity_ViewBinding implements Unbinder {
  public PackActivity target;

  public PackActivity_ViewBinding(PackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PackActivity_ViewBinding(PackActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the activity's
    // content must contain all three ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
        android.widget.TextView.class);
    target.viewPagerPack = Utils.findRequiredViewAsType(source, R.id.viewPagerPack, "field 'viewPagerPack'",
        androidx.viewpager.widget.ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'",
        net.lucode.hackware.magicindicator.MagicIndicator.class);
  }

  @Override
  public void unbind() {
    PackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewPagerPack = null;
    target.magicIndicator = null;
  }
}
