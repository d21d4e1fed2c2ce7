/*
 * ButterKnife binding that finds the recycler view and the refresh layout in the inflated fragment
 * view and assigns them to the fragment; unbind clears both.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixriza.post.R;

public class OvertimePostFragment_ViewBinding implements Unbinder {
  public OvertimePostFragment target;

  public OvertimePostFragment_ViewBinding(OvertimePostFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from the layout or has a different
    // view type, and names the field in the message.
    target.recyclerViewPost = Utils.findRequiredViewAsType(source, R.id.recycler_view_post, "field 'recyclerViewPost'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OvertimePostFragment target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPost = null;
    target.refreshLayout = null;
  }
}
