/*
 * Binds one mall pickup order per list row: sender area, name, phone and address go into text
 * views, a mark flag is shown only when the order has a symbol, and a status icon is picked from
 * the order's mall status code.
 */
package com.ixriza.post.mvp.ui.adapter.node;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixriza.post.R;
import com.ixriza.post.mvp.model.entity.MallPackManageEntity;
import com.ixriza.post.mvp.model.entity.MallStatus;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MallPackManageAdapter extends BaseQuickAdapter<MallPackManageEntity, BaseViewHolder> {

    /**
     * Rows are inflated from item_mall_pack_manage, and the list passed in becomes the adapter's
     * data.
     */
    public MallPackManageAdapter(List<MallPackManageEntity> data) {
        super(R.layout.item_mall_pack_manage, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MallPackManageEntity item) {
        // Name and phone get fixed label prefixes, while area and address are shown as given.
        helper.setText(R.id.taskItemSender, item.getSenderArea());
        helper.setText(R.id.taskItemName, "寄件人：" + item.getSenderName());
        helper.setText(R.id.taskItemPhone, "电    话：" + item.getSenderMobile());
        helper.setText(R.id.taskItemAddr, item.getSenderDetailedAddress());

        // TextUtils.isEmpty treats both a null and an empty symbol as unmarked, so the flag is
        // hidden in either case.
        if (TextUtils.isEmpty(item.getSymbol())) {
            helper.setGone(R.id.markFlag, true);
        } else {
            helper.setGone(R.id.markFlag, false);
        }

        ImageView imageViewStatus = helper.getView(R.id.statusIcon);
        // The status lookup may yield null. In that case, and for any status outside the five
        // cases below, the icon is not touched in this bind.
        MallStatus mallStatus = MallStatus.getMallStatus(item.getMallStatus());
        if (mallStatus != null) {
            switch (mallStatus) {
                case reserved:
                    imageViewStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_mall_reserved));
                    break;
                case distribution:
                    imageViewStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_mall_distribution));
                    break;
                case picked:
                    imageViewStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_mall_picked));
                    break;
                case sent:
                    imageViewStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_mall_sent));
                    break;
                case cancel:
                    imageViewStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_mall_cancel));
                    break;
            }
        }

    }
}
