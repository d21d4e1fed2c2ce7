/*
 * Binds overdue packages into swipeable rows whose content depends on overType. Mode 0 shows the
 * recipient address and waybill number, and any other value shows the sender address and hides the
 * waybill. Tapping a row's edit icon expands its swipe menu and closes the other shown rows
 * through closeOtherSwipe. A status listener hides the edit icon while the menu is open and shows
 * it again once it closes. Clicks on the report, out-of-storage, remark and content views go to
 * the child click listener.
 */
package com.ixriza.post.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.mvp.model.entity.PostEntity;
import com.ixriza.post.mvp.ui.widget.SwipeMenuLayout;

import java.util.List;

/**
 * 超时包裹列表
 *
 */
public class OvertimePostAdapter extends BaseQuickAdapter<PostEntity, BaseViewHolder> {
    /**
     * Read on every bind, so a change through setOverType reaches rows already shown only after
     * they rebind.
     */
    public int overType = 0;  //0=送件超时 1=揽件超时

    public OvertimePostAdapter(List<PostEntity> data) {
        super(com.ixriza.post.R.layout.item_overtime_package_list, data);
        addChildClickViewIds(com.ixriza.post.R.id.exception_reporting, com.ixriza.post.R.id.add_out_of_storage, com.ixriza.post.R.id.add_remar, com.ixriza.post.R.id.item_content);
    }

    public void setOverType(int overType) {
        this.overType = overType;
    }

    @Override
    public void convert(BaseViewHolder holder, PostEntity item) {
        ImageView ivEdit = holder.getView(com.ixriza.post.R.id.edit);
        SwipeMenuLayout swipe = holder.getView(com.ixriza.post.R.id.swipe);
        ImageView exceptionReport = holder.getView(com.ixriza.post.R.id.exception_reporting);
        ImageView mark_image = holder.getView(com.ixriza.post.R.id.mark_image);
        ImageView addOutOfStorage = holder.getView(com.ixriza.post.R.id.add_out_of_storage);
        ImageView addRemark = holder.getView(com.ixriza.post.R.id.add_remar);
        if (overType == 0) {
            holder.setText(R.id.title, item.getAddress());
            holder.setText(com.ixriza.post.R.id.tv_waybill, item.getPackageExpressSn());
            // Both modes set the waybill visibility because a recycled row may last have been
            // bound in the other mode.
            holder.setGone(com.ixriza.post.R.id.tv_waybill, false);
            addOutOfStorage.setImageDrawable(ContextCompat.getDrawable(getContext(), com.ixriza.post.R.drawable.item_sort_out));
        } else {
            holder.setText(R.id.title, item.getSenderAddress());
            holder.setGone(com.ixriza.post.R.id.tv_waybill, true);
            // In collect mode the out-of-storage icon depends on the current user: up-sorters get
            // the sort-out icon and all other users get the recall icon.
            if (MApplication.getCurrentUser().isUpSorter()) {
                addOutOfStorage.setImageDrawable(ContextCompat.getDrawable(getContext(), com.ixriza.post.R.drawable.item_sort_out));
            } else {
                addOutOfStorage.setImageDrawable(ContextCompat.getDrawable(getContext(), com.ixriza.post.R.drawable.item_recall));
            }
        }
        // The tag holds the position at bind time, and the status listener compares it with the
        // holder's current position before it toggles the edit icon.
        swipe.setTag(holder.getLayoutPosition());

        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipe.smoothExpand();
                // The row is expanded first, and then every other row that has a view is closed,
                // passing this row's position so it stays open.
                closeOtherSwipe(holder.getLayoutPosition());
            }
        });

        swipe.setAddSwipeMenuStatusListener(new SwipeMenuLayout.addSwipeMenuStatusListener() {

            @Override
            public void isExpand(SwipeMenuLayout view, boolean expand) {
                if (expand) {
                    if (holder.getLayoutPosition() == (int) view.getTag()) {
                        ivEdit.setVisibility(View.GONE);
                    }
                } else {
                    if (holder.getLayoutPosition() == (int) view.getTag()) {
                        ivEdit.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Each branch sets both the mark visibility and the report icon, so a recycled row shows
        // nothing left over from its previous item.
        if (item.isMark()) {
            mark_image.setVisibility(View.VISIBLE);
            exceptionReport.setImageDrawable(getContext().getResources().getDrawable(com.ixriza.post.R.drawable.icon_user_black_08));
        } else {
            mark_image.setVisibility(View.GONE);
            exceptionReport.setImageDrawable(getContext().getResources().getDrawable(com.ixriza.post.R.drawable.icon_house));
        }
    }

    /**
     * Walks every data position and closes each row except pos. For example, with 5 items and pos
     * 2 it closes rows 0, 1, 3 and 4 where they have views.
     */
    public void closeOtherSwipe(int pos) {
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            SwipeMenuLayout itemView = (SwipeMenuLayout) getViewByPosition(i, com.ixriza.post.R.id.swipe);
            // 不在屏幕上的条目没有视图
            if (i != pos && itemView != null)
                itemView.smoothClose();
        }
    }

    /**
     * Closes only the swipe menu at pos and leaves the other rows as they are.
     */
    public void closeSwipe(int pos) {
        SwipeMenuLayout itemView = (SwipeMenuLayout) getViewByPosition(pos, com.ixriza.post.R.id.swipe);
        itemView.smoothClose();
    }

}
