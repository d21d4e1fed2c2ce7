/*
 * Shows booked shipments with the sender and recipient addresses and a sender-to-recipient city
 * route. Clicks on the abnormal-report button go to the child click listener.
 */
package com.ixriza.post.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixriza.post.R;
import com.ixriza.post.mvp.model.entity.WaitSendEntity;

import java.util.List;

/**
 * 预约详情
 *
 */
public class WaitSendAdapter extends BaseQuickAdapter<WaitSendEntity, BaseViewHolder> {

    public WaitSendAdapter(List<WaitSendEntity> data) {
        super(R.layout.item_wait_for_sending, data);
        addChildClickViewIds(R.id.btn_abnormal_reporting);
    }

    @Override
    public void convert(BaseViewHolder holder, WaitSendEntity item) {
        holder.setText(R.id.tv_send, item.getSenderDetailedAddress());
        holder.setText(R.id.tv_addressee, item.getRecipientDetailedAddress());
        // For example, sender city A and recipient city B give the text "A - B".
        holder.setText(R.id.tv_address, item.getSenderCity() + " - " + item.getRecipientCity());
    }
}
