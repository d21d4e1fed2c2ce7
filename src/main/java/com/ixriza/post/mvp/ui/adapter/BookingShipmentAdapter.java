/*
 * Shows one item_booking_shipment row per string in the list and gives every row the same fixed
 * 预约出库 status label.
 */
package com.ixriza.post.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixriza.post.R;

import java.util.List;

/**
 * 预约出库-清单
 *
 */
public class BookingShipmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BookingShipmentAdapter(List<String> data) {
        super(R.layout.item_booking_shipment, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        // The label does not depend on item, so only the list size affects what is shown.
        holder.setText(R.id.tv_shipping_status,"预约出库");
    }
}
