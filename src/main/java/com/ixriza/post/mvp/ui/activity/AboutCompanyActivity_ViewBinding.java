/*
 * Binds AboutCompanyActivity's nine public view fields by looking up each id in a root view and
 * casting it to the declared widget type. unbind later sets the same fields back to null, so the
 * activity must not touch them after that.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixriza.post.R;
import com.ixriza.post.mvp.ui.widget.ScanInputMenuView;

public class AboutCompanyActivity_ViewBinding implements Unbinder {
  public AboutCompanyActivity target;

  public AboutCompanyActivity_ViewBinding(AboutCompanyActivity target) {
    // Uses the window's decor view as the root, so it only finds the views once the content layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutCompanyActivity_ViewBinding(AboutCompanyActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing from the
    // layout or the view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.rlUpdate = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvPrivate = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    target.rlGuide = Utils.findRequiredViewAsType(source, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.menu_view, "field 'menuView'", ScanInputMenuView.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutCompanyActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.rlUpdate = null;
    target.tvUser = null;
    target.tvPrivate = null;
    target.rlGuide = null;
    target.menuView = null;
    target.ivMark = null;
    target.tvVersion = null;
  }
}
