/*
 * ButterKnife binding that finds the pack recycler view and the refresh layout in the inflated
 * fragment view, assigns them to the fragment, and clears both on unbind.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixriza.post.R;

public class PackManageFragment_ViewBinding implements Unbinder {
  public PackManageFragment target;

  public PackManageFragment_ViewBinding(PackManageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or has the wrong view type, and names
    // the field in the message.
    target.recyclerViewPack = Utils.findRequiredViewAsType(source, R.id.recycler_view_pack, "field 'recyclerViewPack'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PackManageFragment target = this.target;
    // A second call to unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPack = null;
    target.refreshLayout = null;
  }
}
