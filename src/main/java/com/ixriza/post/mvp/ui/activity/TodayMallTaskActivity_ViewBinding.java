/*
 * Binds five TodayMallTaskActivity views by id into its fields and clears them on unbind. A
 * missing id or a view of the wrong type stops binding with an error naming the field. This
 * screen's layout has no refresh view bound.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ixriza.post.R;

import butterknife.internal.Utils;

public class TodayMallTaskActivity_ViewBinding implements Unbinder {
  public TodayMallTaskActivity target;

  public TodayMallTaskActivity_ViewBinding(TodayMallTaskActivity target) {
    // Searches the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TodayMallTaskActivity_ViewBinding(TodayMallTaskActivity target, View source) {
    this.target = target;

    target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", QMUIRoundButton.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btnReset, "field 'btnReset'", QMUIRoundButton.class);
    target.recyclerViewTime = Utils.findRequiredViewAsType(source, R.id.recyclerViewTime, "field 'recyclerViewTime'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TodayMallTaskActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each bound view reference; any use of these fields after this throws
    // NullPointerException.
    target.rlMenu = null;
    target.drawerLayout = null;
    target.btnSubmit = null;
    target.btnReset = null;
    target.recyclerViewTime = null;
  }
}
