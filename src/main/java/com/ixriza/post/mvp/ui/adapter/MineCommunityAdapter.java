/*
 * Shows the user's communities in item_mine_communiy rows, each labelled only with its area name.
 */
package com.ixriza.post.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.R;
import com.ixriza.post.mvp.model.entity.CommunityEntity;

import java.util.List;

/**
 * 我的服务站
 */
public class MineCommunityAdapter extends BaseQuickAdapter<CommunityEntity, BaseViewHolder> {

    public MineCommunityAdapter(List<CommunityEntity> data) {
        super(com.ixriza.post.R.layout.item_mine_communiy, data);
        // Clicks on the checkbox id from com.jess.arms.R go to the adapter's child click listener,
        // and convert never sets that checkbox's state.
        addChildClickViewIds(R.id.checkbox);
    }

    @Override
    public void convert(BaseViewHolder holder, CommunityEntity item) {
        holder.setText(com.ixriza.post.R.id.tv_name, item.getAreaName());
    }
}
