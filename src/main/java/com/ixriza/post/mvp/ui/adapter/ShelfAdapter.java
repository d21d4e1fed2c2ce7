/*
 * A multi-type shelf list. Type 0 rows use the index layout and bind no data. Type 1 rows use the
 * details layout and show the name, layer count and an open switch. Clicks on the add, enable,
 * update and delete views go to the child click listener.
 */
package com.ixriza.post.mvp.ui.adapter;

import ch.ielse.view.SwitchView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixriza.post.R;
import com.ixriza.post.mvp.model.entity.ShelfEntity;

import java.util.List;

/**
 * 选择货架
 *
 */
public class ShelfAdapter extends BaseMultiItemQuickAdapter<ShelfEntity, BaseViewHolder> {

    public ShelfAdapter(List<ShelfEntity> data) {
        super(data);
        // These type numbers must match the values returned by ShelfEntity.getItemType, which
        // convert switches on.
        addItemType(0, R.layout.item_shelf_index);
        addItemType(1, R.layout.item_shelf_details);
        addChildClickViewIds(R.id.rl_add_shelf, R.id.tv_enable_shelf, R.id.iv_update_shelf, R.id.iv_delete_shelf);
    }

    @Override
    public void convert(BaseViewHolder holder, ShelfEntity item) {

        switch (item.getItemType()) {
            case 0:
                break;
            case 1:
                // For example, shelf name 3 with 4 layers gives 3号货架 and 共4层.
                holder.setText(R.id.tv_name, item.getShelfName() + "号货架");
                holder.setText(R.id.tv_edit_number, "共" + item.getShelfNumber() + "层");
                SwitchView switchView = holder.getView(R.id.switch_view);
                switchView.setOpened(item.isOpen());
                break;
            default:
                break;
        }
    }
}
