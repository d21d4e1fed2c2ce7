/*
 * Binds TodayDeliverTaskActivity's views by id into its fields and clears them again on unbind.
 * Each lookup must find a view of the stated type, or binding fails with an error naming the
 * field, so the layout must contain all six ids. A binding serves one target once; after unbind it
 * holds no target.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixriza.post.R;

import butterknife.internal.Utils;

public class TodayDeliverTaskActivity_ViewBinding implements Unbinder {
  public TodayDeliverTaskActivity target;

  public TodayDeliverTaskActivity_ViewBinding(TodayDeliverTaskActivity target) {
    // Looks the views up in the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TodayDeliverTaskActivity_ViewBinding(TodayDeliverTaskActivity target, View source) {
    this.target = target;

    target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", QMUIRoundButton.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btnReset, "field 'btnReset'", QMUIRoundButton.class);
    target.recyclerViewTime = Utils.findRequiredViewAsType(source, R.id.recyclerViewTime, "field 'recyclerViewTime'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TodayDeliverTaskActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views, and any later use of these
    // fields throws NullPointerException.
    target.rlMenu = null;
    target.drawerLayout = null;
    target.btnSubmit = null;
    target.btnReset = null;
    target.recyclerViewTime = null;
    target.refreshLayout = null;
  }
}
