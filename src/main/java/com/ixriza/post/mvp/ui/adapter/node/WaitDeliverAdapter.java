/*
 * Shows to-deliver packages as a two-level expandable list: each FirstNode becomes a group header
 * drawn by FirstDeliverProvider, and each SecondDeliverNode becomes a child row drawn by
 * SecondDeliverProvider.
 */
package com.ixriza.post.mvp.ui.adapter.node;

import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.model.entity.SecondDeliverNode;
import com.ixriza.post.mvp.ui.adapter.node.provider.FirstDeliverProvider;
import com.ixriza.post.mvp.ui.adapter.node.provider.SecondDeliverProvider;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class WaitDeliverAdapter extends BaseNodeAdapter {
    /**
     * These are public so screens can set the header's top highlight or the child row callbacks
     * through the getters below.
     */
    public FirstDeliverProvider firstDeliverProvider = new FirstDeliverProvider();
    public SecondDeliverProvider secondDeliverProvider = new SecondDeliverProvider();

    public static final int EXPAND_COLLAPSE_PAYLOAD = 200;

    public WaitDeliverAdapter() {
        super();

        addNodeProvider(firstDeliverProvider);
        addNodeProvider(secondDeliverProvider);
    }

    public FirstDeliverProvider getFirstDeliverProvider() {
        return firstDeliverProvider;
    }

    public SecondDeliverProvider getSecondDeliverProvider() {
        return secondDeliverProvider;
    }

    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        // Types 1 and 2 match the providers' getItemViewType, which is how each node reaches its
        // provider. No provider is registered for -1.
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 1;
        } else if (node instanceof SecondDeliverNode) {
            return 2;
        }
        return -1;
    }
}
