/*
 * Connects MineFragment's public view fields to the inflated layout: the constructor looks up each
 * view by its R.id inside source and stores it on the fragment, and unbind later clears them. The
 * two calls form a one-time pair: after unbind the target reference is gone and a second unbind
 * throws, while the fragment's view fields stay null until a new binding is made. Every field the
 * fragment reads from its layout is set here, so the fragment's setup code depends on this
 * constructor having run first.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixriza.post.R;
import com.ixriza.post.mvp.ui.widget.CircularProgressView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.tvSet = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSet'", TextView.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.tvShelf = Utils.findRequiredViewAsType(source, R.id.tv_shelf, "field 'tvShelf'", TextView.class);
    target.rlPack = Utils.findRequiredViewAsType(source, R.id.rl_pack, "field 'rlPack'", RelativeLayout.class);
    target.rlDeliverPack = Utils.findRequiredViewAsType(source, R.id.rl_deliver_pack, "field 'rlDeliverPack'", RelativeLayout.class);
    target.rlTakePack = Utils.findRequiredViewAsType(source, R.id.rl_take_pack, "field 'rlTakePack'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPagerPack = Utils.findRequiredViewAsType(source, R.id.view_pager_pack, "field 'viewPagerPack'", ViewPager.class);
    target.llCustom = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'llCustom'", LinearLayout.class);
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", QMUIRoundButton.class);
    target.tvMinePost = Utils.findRequiredViewAsType(source, R.id.tv_mine_post, "field 'tvMinePost'", TextView.class);
    target.progressSendPack = Utils.findRequiredViewAsType(source, R.id.progress_send_pack, "field 'progressSendPack'", CircularProgressView.class);
    target.progressTakePack = Utils.findRequiredViewAsType(source, R.id.progress_take_pack, "field 'progressTakePack'", CircularProgressView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvPackDesc = Utils.findRequiredViewAsType(source, R.id.tv_pack_desc, "field 'tvPackDesc'", TextView.class);
    target.tvTotalSendPack = Utils.findRequiredViewAsType(source, R.id.tv_total_send_pack, "field 'tvTotalSendPack'", TextView.class);
    target.tvTotalTakePack = Utils.findRequiredViewAsType(source, R.id.tv_total_take_pack, "field 'tvTotalTakePack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second call fails at the check above instead of
    // running the nulling again.
    this.target = null;

    // Nulling every view field releases the views for collection; this is why MineFragment's event
    // handlers test refreshLayout for null before using it.
    target.tvSet = null;
    target.tvCommunity = null;
    target.tvShelf = null;
    target.rlPack = null;
    target.rlDeliverPack = null;
    target.rlTakePack = null;
    target.magicIndicator = null;
    target.viewPagerPack = null;
    target.llCustom = null;
    target.btnChange = null;
    target.tvMinePost = null;
    target.progressSendPack = null;
    target.progressTakePack = null;
    target.refreshLayout = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvPackDesc = null;
    target.tvTotalSendPack = null;
    target.tvTotalTakePack = null;
  }
}
