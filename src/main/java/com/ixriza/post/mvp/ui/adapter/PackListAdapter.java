package com.ixriza.post.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixriza.post.R;
import com.ixriza.post.mvp.model.entity.PackListEntity;

import java.util.List;

/**
 * 根据取件码查-包裹列表
 *
 */
public class PackListAdapter extends BaseQuickAdapter<PackListEntity, BaseViewHolder> {

    public PackListAdapter(List<PackListEntity> data) {
        super(R.layout.item_package_list, data);
        // The details and take buttons go to the child click listener. Each row shows the
        // waybill number and the pick-up code.
        addChildClickViewIds(R.id.bt_details, R.id.bt_take);
    }

    @Override
    public void convert(BaseViewHolder holder, PackListEntity item) {
        holder.setText(R.id.tv_endcode, item.getPackageExpressSn());
        holder.setText(R.id.tv_take_code, "取件码: " + item.getPackageCode());
    }
}
