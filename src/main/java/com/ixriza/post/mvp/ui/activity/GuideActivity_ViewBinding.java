/*
 * Finds the banner, the guide image and the custom scroll view by id under the given root, which
 * defaults to the window's decor view, and stores them in GuideActivity's public fields. unbind
 * sets them to null and throws if called a second time. Each view is required, so a missing id or
 * a wrong type makes binding fail with an exception.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixriza.post.R;
import com.ixriza.post.mvp.ui.widget.MyScrollView;
import com.youth.banner.Banner;

public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sc_scroll, "field 'scrollView'", MyScrollView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ivGuide = null;
    target.scrollView = null;
  }
}
