/*
 * Looks up AutoSignActivity's back icon, title, package list and refresh layout by id, stores them
 * in the activity's fields and clears those fields again in unbind.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixriza.post.R;

public class AutoSignActivity_ViewBinding implements Unbinder {
  public AutoSignActivity target;

  public AutoSignActivity_ViewBinding(AutoSignActivity target) {
    // Binding from the decor view covers the activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public AutoSignActivity_ViewBinding(AutoSignActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes this throw, with the quoted field name in the
    // message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.topbar_tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerViewSign = Utils.findRequiredViewAsType(source, R.id.rv_auto_sign, "field 'recyclerViewSign'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_auto_sign, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AutoSignActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's four bound fields are null, and any later use of them fails.
    target.ivLeft = null;
    target.tvTitle = null;
    target.recyclerViewSign = null;
    target.refreshLayout = null;
  }
}
