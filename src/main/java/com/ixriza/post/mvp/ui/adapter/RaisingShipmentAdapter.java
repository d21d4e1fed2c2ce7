/*
 * Lists self-pickup outbound packages in item_booking_shipment rows, showing a fixed 自提出库 status
 * and each package's express number.
 */
package com.ixriza.post.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixriza.post.R;
import com.ixriza.post.mvp.model.entity.PackageEntity;

import java.util.List;

/**
 * 自提出库-任务清单
 *
 */
public class RaisingShipmentAdapter extends BaseQuickAdapter<PackageEntity, BaseViewHolder> {


    public RaisingShipmentAdapter(List<PackageEntity> data) {
        super(R.layout.item_booking_shipment, data);
    }

    @Override
    public void convert(BaseViewHolder holder,PackageEntity item) {
        holder.setText(R.id.tv_shipping_status,"自提出库");
        // The express number is the only value that changes from row to row.
        holder.setText(R.id.tv_endcode,item.getExpressSn());
    }
}
