/*
 * Binds the activity's thirteen view fields to views in its layout and clears them again. The
 * one-argument constructor looks the views up under the window's decor view. Each lookup requires
 * a view of the given type, and the quoted field name goes into the failure message. unbind works
 * once: it clears target first, so a second call finds null and throws IllegalStateException.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixriza.post.R;

public class DeliverPackDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from binding until unbind, so null also marks the bindings as already cleared.
   */
  public DeliverPackDetailActivity target;

  @UiThread
  public DeliverPackDetailActivity_ViewBinding(DeliverPackDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverPackDetailActivity_ViewBinding(DeliverPackDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerViewPack = Utils.findRequiredViewAsType(source, R.id.recyclerView_pack, "field 'recyclerViewPack'", RecyclerView.class);
    target.tvExpressSn = Utils.findRequiredViewAsType(source, R.id.tv_express_sn, "field 'tvExpressSn'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivPost = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'ivPost'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvCancelSymbol = Utils.findRequiredViewAsType(source, R.id.tv_cancel_symbol, "field 'tvCancelSymbol'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivMarked = Utils.findRequiredViewAsType(source, R.id.iv_marked, "field 'ivMarked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverPackDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind stops at the check above instead of running
    // again.
    this.target = null;

    // After this, the view fields are null, so code that can run after unbind has to null-check
    // them, as the activity's refresh subscriber does.
    target.tvTitle = null;
    target.recyclerViewPack = null;
    target.tvExpressSn = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.ivPost = null;
    target.tvName = null;
    target.ivStatus = null;
    target.tvAction = null;
    target.tvCancelSymbol = null;
    target.tvResult = null;
    target.refreshLayout = null;
    target.ivMarked = null;
  }
}
