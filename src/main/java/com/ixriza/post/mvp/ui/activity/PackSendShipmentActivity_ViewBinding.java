/*
 * Binds the ten views of PackSendShipmentActivity's layout to its public fields by id, and clears
 * them again on unbind. Each lookup needs the view to exist with the declared type, so a layout
 * that lacks one of these ids fails at bind time rather than later in initData.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ixriza.post.R;

public class PackSendShipmentActivity_ViewBinding implements Unbinder {
  public PackSendShipmentActivity target;

  @UiThread
  public PackSendShipmentActivity_ViewBinding(PackSendShipmentActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackSendShipmentActivity_ViewBinding(PackSendShipmentActivity target, View source) {
    this.target = target;

    // The quoted field name is only used in the error thrown when the id is missing or the view
    // has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerViewPack = Utils.findRequiredViewAsType(source, R.id.recyclerView_pack, "field 'recyclerViewPack'", RecyclerView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", QMUIRelativeLayout.class);
    target.tvCourier = Utils.findRequiredViewAsType(source, R.id.tv_courier, "field 'tvCourier'", TextView.class);
    target.rlScan = Utils.findRequiredViewAsType(source, R.id.rl_scan, "field 'rlScan'", RelativeLayout.class);
    target.rlShape = Utils.findRequiredViewAsType(source, R.id.rl_shape, "field 'rlShape'", RelativeLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", QMUIRoundButton.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", QMUIRoundButton.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.btnScanType = Utils.findRequiredViewAsType(source, R.id.btn_scanType, "field 'btnScanType'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackSendShipmentActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views; using a field after
    // this gives a NullPointerException.
    target.tvTitle = null;
    target.recyclerViewPack = null;
    target.rlSelect = null;
    target.tvCourier = null;
    target.rlScan = null;
    target.rlShape = null;
    target.btnCancel = null;
    target.btnSubmit = null;
    target.tvNum = null;
    target.btnScanType = null;
  }
}
