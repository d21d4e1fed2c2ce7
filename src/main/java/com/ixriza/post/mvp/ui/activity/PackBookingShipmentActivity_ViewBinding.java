/*
 * ButterKnife binding for PackBookingShipmentActivity: the constructor looks up ten views by id
 * and assigns them to the activity's public fields, and unbind clears those same fields.
 * frameLayout and ivLine are not bound here, because initData finds them itself. Each lookup goes
 * through findRequiredViewAsType, which fails with an error naming the field if the view is
 * missing or has the wrong type.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ixriza.post.R;

public class PackBookingShipmentActivity_ViewBinding implements Unbinder {
  public PackBookingShipmentActivity target;

  public PackBookingShipmentActivity_ViewBinding(PackBookingShipmentActivity target) {
    // With no explicit root, lookups search the window's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PackBookingShipmentActivity_ViewBinding(PackBookingShipmentActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerViewPack = Utils.findRequiredViewAsType(source, R.id.recycler_view_pack, "field 'recyclerViewPack'", RecyclerView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", QMUIRelativeLayout.class);
    target.tvCourier = Utils.findRequiredViewAsType(source, R.id.tv_courier, "field 'tvCourier'", TextView.class);
    target.rlScan = Utils.findRequiredViewAsType(source, R.id.rl_scan, "field 'rlScan'", RelativeLayout.class);
    target.rlShape = Utils.findRequiredViewAsType(source, R.id.rl_shape, "field 'rlShape'", RelativeLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", QMUIRoundButton.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", QMUIRoundButton.class);
    target.btnScanType = Utils.findRequiredViewAsType(source, R.id.btn_scan_type, "field 'btnScanType'", QMUIRoundButton.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PackBookingShipmentActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerViewPack = null;
    target.rlSelect = null;
    target.tvCourier = null;
    target.rlScan = null;
    target.rlShape = null;
    target.btnCancel = null;
    target.btnSubmit = null;
    target.btnScanType = null;
    target.tvNum = null;
  }
}
