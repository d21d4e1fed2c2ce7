/*
 * Lists outbound waybill numbers given as plain strings in item_booking_shipment rows. The
 * isBooking flag, set at construction, labels every row as booking or delivery outbound.
 */
package com.ixriza.post.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixriza.post.R;

import java.util.List;

/**
 * 预约/投递出库-清单
 *
 */
public class SendShipmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Read for each row in convert, so a later change reaches rows already shown only when they
     * rebind.
     */
    public boolean isBooking ;
    public SendShipmentAdapter(List<String> data,boolean isBooking) {
        super(R.layout.item_booking_shipment, data);
        this.isBooking = isBooking;
    }

    @Override
    public void convert(BaseViewHolder holder, String s) {
        if (isBooking){
            holder.setText(R.id.tv_shipping_status,"预约出库");
        }else {
            holder.setText(R.id.tv_shipping_status,"投递出库");
        }
        holder.setText(R.id.tv_endcode,s);
    }
}
