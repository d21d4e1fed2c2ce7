/*
 * Binds the fragment's recyclerViewSend field to the RecyclerView with id recyclerViewSend inside
 * the given root view, and clears it on unbind; each binding can be unbound once.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixriza.post.R;

public class WaitSendFragment_ViewBinding implements Unbinder {
  public WaitSendFragment target;

  public WaitSendFragment_ViewBinding(WaitSendFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is missing or is not a RecyclerView.
    target.recyclerViewSend = Utils.findRequiredViewAsType(source, R.id.recyclerViewSend, "field 'recyclerViewSend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WaitSendFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSend = null;
  }
}
