/*
 * Looks up the fragment's list and refresh views in a source view and assigns them to its fields;
 * unbind clears those fields and drops the held fragment.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixriza.post.R;

import butterknife.internal.Utils;

public class MallPackManageFragment_ViewBinding implements Unbinder {
  public MallPackManageFragment target;

  public MallPackManageFragment_ViewBinding(MallPackManageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // quoted field in the error.
    target.recyclerViewPack = Utils.findRequiredViewAsType(source, R.id.rv_pack_list, "field 'recyclerViewPack'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MallPackManageFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPack = null;
    target.refreshLayout = null;
  }
}
