/*
 * Connects each @BindView field of the activity to its view, looked up by resource id inside a
 * source view. Each lookup is required and checked for type, so a missing id or a different view
 * class fails at bind time. unbind reverses this by setting every field back to null.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixriza.post.R;

public class MallPackDetailActivity_ViewBinding implements Unbinder {
  public MallPackDetailActivity target;

  /**
   * For an activity, the lookup root is the window's decor view, so the layout must already be set
   * when this runs.
   */
  public MallPackDetailActivity_ViewBinding(MallPackDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The field names in quotes are only used in the message of a failed lookup.
   */
  public MallPackDetailActivity_ViewBinding(MallPackDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerViewPack = Utils.findRequiredViewAsType(source, R.id.recycler_view_pack, "field 'recyclerViewPack'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvCancelSymbol = Utils.findRequiredViewAsType(source, R.id.tv_cancel_symbol, "field 'tvCancelSymbol'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReceiptName = Utils.findRequiredViewAsType(source, R.id.tv_receipt_name, "field 'tvReceiptName'", TextView.class);
    target.tvReceiptPhone = Utils.findRequiredViewAsType(source, R.id.tv_receipt_phone, "field 'tvReceiptPhone'", TextView.class);
    target.tvReceiptAddress = Utils.findRequiredViewAsType(source, R.id.tv_receipt_address, "field 'tvReceiptAddress'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.ivMarked = Utils.findRequiredViewAsType(source, R.id.iv_marked, "field 'ivMarked'", ImageView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Clearing target first makes a second unbind throw instead of quietly running again. After
   * this, any access to the activity's view fields sees null.
   */
  @Override
  public void unbind() {
    MallPackDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerViewPack = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvName = null;
    target.ivStatus = null;
    target.tvAction = null;
    target.tvCancelSymbol = null;
    target.tvTime = null;
    target.tvReceiptName = null;
    target.tvReceiptPhone = null;
    target.tvReceiptAddress = null;
    target.tvAddressInfo = null;
    target.ivMarked = null;
    target.tvIntroduce = null;
    target.ivArrow = null;
    target.tvWeight = null;
    target.refreshLayout = null;
  }
}
