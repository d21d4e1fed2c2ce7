/*
 * Binds the fifteen views of PackWarehousingActivity's layout to its public fields by id, and
 * clears them on unbind. They include the ClearEditText inputs for package code, phone and
 * company, a SurfaceView, and shelf, number and tip views. Each lookup needs the view to exist
 * with the declared type, so a layout without one of these ids or with a different view class
 * fails when binding rather than at first use.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ixriza.post.R;
import com.ixriza.post.mvp.ui.widget.ClearEditText;

public class PackWarehousingActivity_ViewBinding implements Unbinder {
  public PackWarehousingActivity target;

  @UiThread
  public PackWarehousingActivity_ViewBinding(PackWarehousingActivity target) {
    // The search root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackWarehousingActivity_ViewBinding(PackWarehousingActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the error thrown when the id is missing or the view
    // has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The three input fields must be ClearEditText in the layout; a plain EditText with these ids
    // would fail the type check.
    target.edtPackCode = Utils.findRequiredViewAsType(source, R.id.edt_packCode, "field 'edtPackCode'", ClearEditText.class);
    target.ivScanCode = Utils.findRequiredViewAsType(source, R.id.iv_scanCode, "field 'ivScanCode'", ImageView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", ClearEditText.class);
    target.ivScanCompany = Utils.findRequiredViewAsType(source, R.id.iv_scanCompany, "field 'ivScanCompany'", ImageView.class);
    target.ivScanPhone = Utils.findRequiredViewAsType(source, R.id.iv_scanPhone, "field 'ivScanPhone'", ImageView.class);
    target.btnScanType = Utils.findRequiredViewAsType(source, R.id.btn_scanType, "field 'btnScanType'", QMUIRoundButton.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.edtCompany = Utils.findRequiredViewAsType(source, R.id.edt_company, "field 'edtCompany'", ClearEditText.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.tvShelfNum = Utils.findRequiredViewAsType(source, R.id.tv_shelfNum, "field 'tvShelfNum'", TextView.class);
    target.tvShelfLayer = Utils.findRequiredViewAsType(source, R.id.tv_shelfLayer, "field 'tvShelfLayer'", TextView.class);
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackWarehousingActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field is null; code that still runs after unbind would get a
    // NullPointerException from any of them.
    target.tvTitle = null;
    target.edtPackCode = null;
    target.ivScanCode = null;
    target.edtPhone = null;
    target.ivScanCompany = null;
    target.ivScanPhone = null;
    target.btnScanType = null;
    target.llType = null;
    target.edtCompany = null;
    target.surfaceView = null;
    target.tvShelfNum = null;
    target.tvShelfLayer = null;
    target.ivTips = null;
    target.tvNumber = null;
    target.btnSubmit = null;
  }
}
