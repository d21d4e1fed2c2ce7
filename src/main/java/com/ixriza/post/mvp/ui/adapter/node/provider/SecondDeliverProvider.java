/*
 * Draws each package row under a delivery group as a swipe-menu item with mark, appoint-or-reject,
 * call and detail actions. Each action is forwarded to a single OnClickListener together with the
 * row's layout position and node. A row whose package id is empty is shrunk to zero size and
 * nothing else is bound for it. Row height and corner rounding depend on whether the next adapter
 * item is also a package row, and the action and status icons depend on the current user's
 * isUpSorter, which is read from MApplication on each bind.
 */
package com.ixriza.post.mvp.ui.adapter.node.provider;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.ixriza.post.R;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.PackStatus;
import com.ixriza.post.mvp.model.entity.SecondDeliverNode;
import com.ixriza.post.mvp.ui.widget.SwipeMenuLayout;

import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;

import timber.log.Timber;

public class SecondDeliverProvider extends BaseNodeProvider {
    public String TAG = SecondDeliverProvider.class.getSimpleName();

    /**
     * This is the single callback target. It may be null, and every call site checks for null
     * before dispatching.
     */
    public OnClickListener onClickListener;

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_second_deliver_node;
    }

    public SecondDeliverProvider() {
        super();

        // Registers the mark, appoint and call views for the adapter's child-click dispatch, which
        // reaches onChildClick below.
        addChildClickViewIds(R.id.mark, R.id.appoint, R.id.callIcon);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {

        SecondDeliverNode entity = (SecondDeliverNode) item;

        // For a null or empty package id, the row is collapsed to 0 by 0 and none of the bindings
        // below run.
        if (TextUtils.isEmpty(entity.getPackageId())) {
            View parentLayout = helper.getView(R.id.itemLayout);
            ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
            parentLayout.setLayoutParams(layoutParams);
        } else {

            // The size is restored to 345 by 50 dp because a recycled view may have been collapsed
            // by the branch above. setArrowSpin then overrides the height.
            View parentLayout = helper.getView(R.id.itemLayout);
            ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
            layoutParams.height = ArmsUtils.dip2px(getContext(), 50);
            layoutParams.width = ArmsUtils.dip2px(getContext(), 345);
            parentLayout.setLayoutParams(layoutParams);

            helper.getView(R.id.itemLayout).setVisibility(View.VISIBLE);
            helper.setText(R.id.title, entity.getAddress());
            helper.setText(R.id.pack_id, entity.getPackageExpressSn());

            /**
             * 刷新折叠Item
             */
            setArrowSpin(helper, item);

            ImageView expandImage = helper.getView(R.id.expandIcon);
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) helper.getView(R.id.parentLayout);
            // The tag records the layout position at bind time. The status listener compares it
            // with the holder's current position before toggling the expand icon.
            swipeMenuLayout.setTag(helper.getLayoutPosition());


            expandImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening this row's menu also closes the menus of all other package rows that
                    // have a view.
                    swipeMenuLayout.smoothExpand();
                    closeOtherSwipe(helper.getLayoutPosition());
                }
            });

            swipeMenuLayout.setAddSwipeMenuStatusListener(new SwipeMenuLayout.addSwipeMenuStatusListener() {
                @Override
                public void isExpand(SwipeMenuLayout menuLayout, boolean isExpand) {
                    // The expand icon hides while the menu is open and comes back when it closes.
                    if (isExpand) {
                        if (helper.getLayoutPosition() == (int) menuLayout.getTag()) {
                            expandImage.setVisibility(View.GONE);
                        }
                    } else {
                        if (helper.getLayoutPosition() == (int) menuLayout.getTag()) {
                            expandImage.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });


            ImageView markImage = helper.getView(R.id.mark);
            ImageView markFlagImage = helper.getView(R.id.markFlag);

            ImageView markIconImage = helper.getView(R.id.appoint);
            ImageView callIcon = helper.getView(R.id.callIcon);

            ImageView statusIcon = helper.getView(R.id.stationImage);

            RelativeLayout detailLayout = helper.getView(R.id.detailArea);

            markImage.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onMark(helper.getLayoutPosition(), entity);
                }
                // After the callback, the menu closes and the row is rebound, so the mark icon and
                // flag are redrawn from isMark.
                swipeMenuLayout.smoothClose();
                getAdapter().notifyItemChanged(helper.getLayoutPosition());
            });

            // The icon is cleared first, so a status that matches no case below leaves it empty
            // instead of showing a recycled row's status.
            statusIcon.setImageDrawable(null);
            PackStatus packStatus = PackStatus.getPackStatus(entity.getPackageStatus());
            // With isUpSorter, the action button shows the appoint icon and only reserved and
            // delivered get status icons. Otherwise it shows the reject icon, and delivered,
            // completed and rejected get icons.
            if (MApplication.getCurrentUser().isUpSorter()) {

                markIconImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_node_appoint));

                Timber.tag(TAG).d(" 当前状态： " + packStatus);
                switch (packStatus) {
                    case reserved:
                        statusIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_node_reserved));
                        break;
                    case delivered:
                        statusIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_node_delivered));
                        break;

                }

            } else {

                markIconImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_node_reject));

                switch (packStatus) {
                    case delivered:
                        statusIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_node_delivered_staff));
                        break;
                    case completed:
                        statusIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_node_completed));
                        break;
                    case rejected:
                        statusIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_node_rejected));
                        break;

                }
            }

            // The same role check at click time picks onAppoint or onReject, and the menu closes
            // whether or not a listener is set.
            markIconImage.setOnClickListener(v -> {

                if (onClickListener != null) {

                    if (MApplication.getCurrentUser().isUpSorter()) {
                        onClickListener.onAppoint(helper.getLayoutPosition(), entity);
                    } else {
                        onClickListener.onReject(helper.getLayoutPosition(), entity);
                    }

                }
                swipeMenuLayout.smoothClose();
            });

            callIcon.setOnClickListener(v -> {
                // The menu is closed before the call callback runs.
                swipeMenuLayout.smoothClose();
                if (onClickListener != null) {
                    onClickListener.onCall(helper.getLayoutPosition(), entity);
                }
            });

            // Marked nodes show the flag and the filled mark icon; unmarked nodes hide the flag
            // and show the plain icon.
            if (entity.isMark()) {
                markFlagImage.setVisibility(View.VISIBLE);
                markImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_node_marked));
            } else {
                markFlagImage.setVisibility(View.GONE);
                markImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_node_mark));
            }
            // Reset to visible because the swipe listener may have hidden it in a recycled view.
            expandImage.setVisibility(View.VISIBLE);

            detailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onClickListener != null) {
                        onClickListener.onDetail(helper.getLayoutPosition(), entity);
                    }

                }
            });

        }
    }

    /**
     * 改变展开/收起图标
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data) {
        // Shapes the row by its neighbour. If the item after this position is not a package row
        // (type 2), this is the group's last row, so it gets 6 dp corners, hide-radius side 1 and
        // a 65 dp height; otherwise it gets square corners and 50 dp. For example, with children
        // at positions 1 to 3 and a header at 4, position 3 sees type 1 next and becomes 65 dp.
        SecondDeliverNode entity = (SecondDeliverNode) data;
        QMUILinearLayout layout = helper.getView(R.id.itemLayout);
        int position = helper.getLayoutPosition();

        Timber.tag(TAG).d("adapterPosition： " + helper.getAdapterPosition());
        Timber.tag(TAG).d("layoutPosition： " + helper.getLayoutPosition());
        Timber.tag(TAG).d("当前类型" + getAdapter().getItemViewType(position));
        Timber.tag(TAG).d("当前类型" + getAdapter().getItemViewType(position + 1));

        ViewGroup.LayoutParams layoutParam = layout.getLayoutParams();

        if (getAdapter().getItemViewType(position + 1) != 2) {
            layout.setRadius(ArmsUtils.dip2px(getContext(), 6));
            layout.setHideRadiusSide(1);
            layoutParam.height = ArmsUtils.dip2px(getContext(), 65);
        } else {
            layout.setRadius(ArmsUtils.dip2px(getContext(), 0));
            layoutParam.height = ArmsUtils.dip2px(getContext(), 50);
        }

        layout.setLayoutParams(layoutParam);

    }

    private void closeOtherSwipe(int currentPosition) {
        // The size counts every flattened node, headers and children alike, so i covers all
        // adapter data positions.
        int size = getAdapter().getData().size();
        for (int i = 0; i < size; i++) {
            // Only package rows have a swipe menu to close.
            if (getAdapter().getItemViewType(i) == 2) {
                SwipeMenuLayout other = (SwipeMenuLayout) getAdapter().getViewByPosition(i, R.id.parentLayout);
                // items scrolled off screen have no view to close
                if (i != currentPosition && other != null) {
                    other.smoothClose();
                }
            }
        }
    }

    @Override
    public void onChildClick(BaseViewHolder holder, View view, BaseNode data, int position) {
        // Only the mark view reacts here, with a short toast. The appoint and call views
        // registered in the constructor do nothing on this path.
        if (view.getId() == R.id.mark) {
            ToastUtils.showShort("标记被点击了");
        }
    }

    /**
     * Each callback receives the holder's layout position at click time and the row's node.
     */
    public interface OnClickListener {

        void onMark(int position, SecondDeliverNode node);

        void onAppoint(int position, SecondDeliverNode node);

        void onReject(int position, SecondDeliverNode node);

        void onCall(int position, SecondDeliverNode node);

        void onDetail(int position,SecondDeliverNode node);
    }

    /**
     * Replaces any earlier listener; passing null turns all callbacks off.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

}
