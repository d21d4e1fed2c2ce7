/*
 * Binds the shelf fragment's RecyclerView and refresh layout from its inflated view by id,
 * throwing if either is absent or of the wrong type. unbind nulls both fields and drops the
 * fragment, so a second unbind throws IllegalStateException.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixriza.post.R;

public class ShelfManageFragment_ViewBinding implements Unbinder {
    public ShelfManageFragment target;

    @UiThread
    public ShelfManageFragment_ViewBinding(ShelfManageFragment target, View source) {
        this.target = target;

        target.recyclerViewShelf = Utils.findRequiredViewAsType(source, R.id.recycler_view_shelf, "field 'recyclerViewShelf'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShelfManageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Both bound fields are cleared so the fragment stops holding its views, and any new
        // binding needs a matching line here.
        target.recyclerViewShelf = null;
        target.refreshLayout = null;
    }
}
