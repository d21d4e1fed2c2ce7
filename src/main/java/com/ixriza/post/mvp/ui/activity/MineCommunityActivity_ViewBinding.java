/*
 * Binds three views of a MineCommunityActivity by looking each one up by id under a root view: the
 * title text, the community list and the refresh layout. It stores them in the activity's fields,
 * and unbind clears them again; each binding can be unbound only once.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixriza.post.R;

public class MineCommunityActivity_ViewBinding implements Unbinder {
  public MineCommunityActivity target;

  public MineCommunityActivity_ViewBinding(MineCommunityActivity target) {
    // With no root given, the lookups start at the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineCommunityActivity_ViewBinding(MineCommunityActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
        android.widget.TextView.class);
    target.recyclerViewCommunity = Utils.findRequiredViewAsType(source, R.id.recycler_view_community, "field 'recyclerViewCommunity'",
        androidx.recyclerview.widget.RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
        com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineCommunityActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerViewCommunity = null;
    target.refreshLayout = null;
  }
}
