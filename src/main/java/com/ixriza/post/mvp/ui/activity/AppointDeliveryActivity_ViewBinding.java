/*
 * Binds AppointDeliveryActivity's title, submit, courier row, time-slot row, express-user and time
 * views to their widgets by layout id, and unbind clears all six fields again.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ixriza.post.R;

public class AppointDeliveryActivity_ViewBinding implements Unbinder {
  public AppointDeliveryActivity target;

  public AppointDeliveryActivity_ViewBinding(AppointDeliveryActivity target) {
    // The one-argument form searches the activity's window decor view, so the ids are looked up
    // across the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public AppointDeliveryActivity_ViewBinding(AppointDeliveryActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // another type, so a field is never left silently null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.topbar_tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlDeliver = Utils.findRequiredViewAsType(source, R.id.rl_courier, "field 'rlDeliver'", RelativeLayout.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time_slot, "field 'rlTime'", RelativeLayout.class);
    target.tvExpressUser = Utils.findRequiredViewAsType(source, R.id.tv_express_user, "field 'tvExpressUser'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointDeliveryActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so later code that touches
    // them sees null.
    target.tvTitle = null;
    target.tvSubmit = null;
    target.rlDeliver = null;
    target.rlTime = null;
    target.tvExpressUser = null;
    target.tvTime = null;
  }
}
