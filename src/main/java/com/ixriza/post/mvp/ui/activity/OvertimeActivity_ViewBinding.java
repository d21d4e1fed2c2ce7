/*
 * Binds eight views of an OvertimeActivity by id under a root view: the drawer, its menu row, the
 * submit and reset buttons, the community list, the content pager, the tab indicator and the
 * title. It stores them in the activity's fields; unbind clears them and can run only once per
 * binding.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixriza.post.R;

public class OvertimeActivity_ViewBinding implements Unbinder {
  public OvertimeActivity target;

  public OvertimeActivity_ViewBinding(OvertimeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OvertimeActivity_ViewBinding(OvertimeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    // The layout must therefore hold every id bound here, including both tvTitle and
    // magicIndicator, even though the activity hides one of the two.
    target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'",
        RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'",
        androidx.drawerlayout.widget.DrawerLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'",
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'",
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton.class);
    target.recyclerViewCommunity = Utils.findRequiredViewAsType(source, R.id.recyclerViewCommunity, "field 'recyclerViewCommunity'",
        androidx.recyclerview.widget.RecyclerView.class);
    target.contentPager = Utils.findRequiredViewAsType(source, R.id.contentPager, "field 'contentPager'",
        androidx.viewpager.widget.ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'",
        net.lucode.hackware.magicindicator.MagicIndicator.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
        android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    OvertimeActivity target = this.target;
    // A repeated call fails because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer points at its views after unbinding.
    target.rlMenu = null;
    target.drawerLayout = null;
    target.btnSubmit = null;
    target.btnReset = null;
    target.recyclerViewCommunity = null;
    target.contentPager = null;
    target.magicIndicator = null;
    target.tvTitle = null;
  }
}
