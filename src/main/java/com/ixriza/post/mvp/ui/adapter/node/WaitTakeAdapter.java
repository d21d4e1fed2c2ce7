/*
 * Shows to-take packages as an expandable two-level list, where FirstNode entries render as group
 * headers through FirstTakeProvider and SecondTakeNode entries render as child rows through
 * SecondTakeProvider.
 */
package com.ixriza.post.mvp.ui.adapter.node;

import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.model.entity.SecondTakeNode;
import com.ixriza.post.mvp.ui.adapter.node.provider.FirstTakeProvider;
import com.ixriza.post.mvp.ui.adapter.node.provider.SecondTakeProvider;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class WaitTakeAdapter extends BaseNodeAdapter {
    public FirstTakeProvider firstTakeProvider = new FirstTakeProvider();
    public SecondTakeProvider secondTakeProvider = new SecondTakeProvider();

    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    public WaitTakeAdapter() {
        super();

        // Registration ties each provider to the view type it reports: 1 for the header and 2 for
        // the child.
        addNodeProvider(firstTakeProvider);
        addNodeProvider(secondTakeProvider);
    }

    public FirstTakeProvider getFirstTakeProvider() {
        return firstTakeProvider;
    }

    public SecondTakeProvider getSecondTakeProvider() {
        return secondTakeProvider;
    }

    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        // The type is picked by node class. A node of any other class maps to -1, and no provider
        // is added for it.
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 1;
        } else if (node instanceof SecondTakeNode) {
            return 2;
        }
        return -1;
    }
}
