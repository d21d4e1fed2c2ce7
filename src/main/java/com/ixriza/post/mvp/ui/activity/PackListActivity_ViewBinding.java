/*
 * Binds PackListActivity's title TextView and pack RecyclerView from its view tree into the
 * activity's fields, and clears both fields again when unbind is called.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixriza.post.R;

public class PackListActivity_ViewBinding implements Unbinder {
  public PackListActivity target;

  @UiThread
  public PackListActivity_ViewBinding(PackListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackListActivity_ViewBinding(PackListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.topbar_tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerViewPack = Utils.findRequiredViewAsType(source, R.id.recyclerViewPack, "field 'recyclerViewPack'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PackListActivity target = this.target;
    // A second unbind call fails here rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerViewPack = null;
  }
}
