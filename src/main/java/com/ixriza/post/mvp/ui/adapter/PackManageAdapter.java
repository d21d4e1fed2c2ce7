/*
 * Binds managed packages into rows showing an image loaded with Glide, the waybill, phone,
 * recipient, address, a mark image and a status icon. The phone falls back from the address phone
 * to the package mobile. Rows with no address name show the 暂无（等待预约） placeholder for both
 * recipient and address. The package status code is mapped through PackStatus.getPackStatus to one
 * of six status drawables.
 */
package com.ixriza.post.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ixriza.post.R;
import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.model.entity.PackStatus;

import java.util.List;

/**
 * 包裹管理
 *
 */
public class PackManageAdapter extends BaseQuickAdapter<PackManageEntity, BaseViewHolder> {

    public PackManageAdapter(List<PackManageEntity> data) {
        super(R.layout.communi_item_manage, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PackManageEntity item) {
        QMUIRadiusImageView imageView = holder.getView(R.id.image_view);
        // drawable_default is shown while the image loads and again if loading fails.
        Glide.with(getContext())
                .load(item.getPackageExpressUrl())
                .placeholder(R.drawable.drawable_default)
                .error(R.drawable.drawable_default)
                .into(imageView);

        holder.setText(R.id.tv_endcode, item.getPackageExpressSn());
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the package
        // mobile.
        if (!TextUtils.isEmpty(item.getAddressPhone())) {
            holder.setText(R.id.tv_phone, "电    话：" + item.getAddressPhone());
        } else {
            holder.setText(R.id.tv_phone, "电    话：" + item.getPackageMobile());
        }
        // Only the address name is tested, so when it is empty the address field also shows the
        // placeholder, even if an address exists.
        if (TextUtils.isEmpty(item.getAddressName())) {
            holder.setText(R.id.tv_expresscompany, "收件人：" + "暂无（等待预约）");
            holder.setText(R.id.tv_address, "暂无（等待预约）");
        } else {
            holder.setText(R.id.tv_expresscompany, "收件人：" + item.getAddressName());
            holder.setText(R.id.tv_address, item.getAddress());
        }

        // The mark image is shown only when symbol is non-empty, and it is hidden otherwise so
        // recycled rows stay correct.
        if (TextUtils.isEmpty(item.getSymbol())) {
            holder.setGone(R.id.mark_image, true);
        } else {
            holder.setGone(R.id.mark_image, false);
        }

        ImageView statusImage = holder.getView(R.id.iv_status);
        PackStatus status = PackStatus.getPackStatus(item.getPackageStatus());
        // When the status is null, or matches none of the six cases, this bind sets no drawable on
        // statusImage.
        if (status != null) {
            switch (status) {
                case pickup: //待处理
                    statusImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.item_package_pickup));
                    break;
                case extraction:   //待取
                    statusImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.item_package_extraction));
                    break;
                case reserved://已预约
                    statusImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.item_package_reserved));
                    break;
                case rejected: //已拒收
                    statusImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.item_package_rejected));
                    break;
                case delivered: //已取货
                    statusImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.item_package_delivered));
                    break;
                case completed: //已完成
                    statusImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.item_package_completed));
                    break;
                default:
                    break;
            }
        }
    }
}
