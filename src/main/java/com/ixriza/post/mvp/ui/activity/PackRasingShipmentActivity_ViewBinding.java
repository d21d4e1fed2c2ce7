/*
 * Looks up eight views in a PackRasingShipmentActivity's view tree by id, casting each to its
 * field type, and assigns them to the activity; unbind nulls the same eight fields. The scanner
 * container and scan line are not bound here, because initData looks them up itself with
 * findViewById.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ixriza.post.R;
import com.ixriza.post.mvp.ui.widget.ScanInputMenuView;

import butterknife.internal.Utils;

public class PackRasingShipmentActivity_ViewBinding implements Unbinder {
  public PackRasingShipmentActivity target;

  @UiThread
  public PackRasingShipmentActivity_ViewBinding(PackRasingShipmentActivity target) {
    // Binds against the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackRasingShipmentActivity_ViewBinding(PackRasingShipmentActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the binding throw.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.topbar_tv_title, "field 'tvTitle'", TextView.class);
    // The recyclerViewPack field is bound to the recyclerViewShipment id, so the layout must
    // contain that id.
    target.recyclerViewPack = Utils.findRequiredViewAsType(source, R.id.recyclerViewShipment, "field 'recyclerViewPack'", RecyclerView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", QMUIRoundButton.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", QMUIRoundButton.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.rlScan = Utils.findRequiredViewAsType(source, R.id.rlScan, "field 'rlScan'", RelativeLayout.class);
    target.rlInput = Utils.findRequiredViewAsType(source, R.id.rlInput, "field 'rlInput'", RelativeLayout.class);
    target.scanInputMenuView = Utils.findRequiredViewAsType(source, R.id.scanInputMenuView, "field 'scanInputMenuView'", ScanInputMenuView.class);
  }

  @Override
  public void unbind() {
    PackRasingShipmentActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvTitle = null;
    target.recyclerViewPack = null;
    target.btnCancel = null;
    target.btnSubmit = null;
    target.tvNum = null;
    target.rlScan = null;
    target.rlInput = null;
    target.scanInputMenuView = null;
  }
}
