/*
 * Binds the fragment's mRecyclerView field to the RecyclerView with id mRecyclerView in the given
 * root view, and clears it on unbind; each binding can be unbound once.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixriza.post.R;

public class WaitTakeFragment_ViewBinding implements Unbinder {
  public WaitTakeFragment target;

  public WaitTakeFragment_ViewBinding(WaitTakeFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is missing or has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WaitTakeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
