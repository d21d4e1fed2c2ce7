/*
 * Draws a package's timeline, with one row per PackTimeEntity showing its action and result text.
 * The first row shows the first line segment and white text. Later rows show the middle segment
 * and gray text. Only the last row shows the bottom line.
 */
package com.ixriza.post.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixriza.post.R;
import com.ixriza.post.mvp.model.entity.PackTimeEntity;

import java.util.List;

/**
 * 包裹产生时间轴
 *
 */
public class PackTimeAdapter extends BaseQuickAdapter<PackTimeEntity, BaseViewHolder> {

    public PackTimeAdapter(List<PackTimeEntity> data) {
        super(R.layout.item_package_time_line, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PackTimeEntity item) {
        View bottomLine = holder.findView(R.id.bottom_line);
        View first_line = holder.findView(R.id.first_line);
        View middle_line = holder.findView(R.id.middle_line);
        // Each branch sets both line visibilities and both text colours, because a recycled row
        // may have been the head row before.
        if (holder.getLayoutPosition() == 0) {
            first_line.setVisibility(View.VISIBLE);
            middle_line.setVisibility(View.GONE);
            holder.setTextColor(R.id.ltv2, getContext().getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_time2, getContext().getResources().getColor(R.color.colorTextWhite));
        } else {
            first_line.setVisibility(View.GONE);
            middle_line.setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.ltv2, getContext().getResources().getColor(R.color.colorTextLightGray));
            holder.setTextColor(R.id.tv_time2, getContext().getResources().getColor(R.color.colorTextGray));
        }
        // With a single item, position 0 is both head and tail, so that row shows the first line
        // and the bottom line together.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            bottomLine.setVisibility(View.GONE);
        }
        holder.setText(R.id.ltv2, item.getAction());
        holder.setText(R.id.tv_time2, item.getResult());
    }
}
