/*
 * Binds the fragment's mRecyclerView to the recyclerView view inside the given source, and clears
 * it on unbind.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixriza.post.R;

public class WaitDeliverFragment_ViewBinding implements Unbinder {
  public WaitDeliverFragment target;

  public WaitDeliverFragment_ViewBinding(WaitDeliverFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WaitDeliverFragment target = this.target;
    // Unbinding is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
