/*
 * Binds the type-2 rows of a node-list adapter, each a SecondTakeNode shown as a swipeable card
 * with mark, take or appoint, call and detail actions. convert sizes the card from the mall code
 * and styles it through setArrowSpin according to the next row's view type. It picks icons and
 * swipe permission from the mall status and the current user's up-sorter flag, and wires click
 * handlers that forward to the single OnClickListener. Expanding a card through its arrow calls
 * closeOtherSwipe to close the menus of the other on-screen type-2 rows, and the swipe tag ties
 * each swipe callback to the row the holder currently shows.
 */
package com.ixriza.post.mvp.ui.adapter.node.provider;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixriza.post.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.MallStatus;
import com.ixriza.post.mvp.model.entity.SecondTakeNode;
import com.ixriza.post.mvp.ui.widget.SwipeMenuLayout;

import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;

import timber.log.Timber;

public class SecondTakeProvider extends BaseNodeProvider {

    /**
     * Tag under which setArrowSpin writes its Timber debug lines.
     */
    public String TAG = SecondTakeProvider.class.getSimpleName();
    /**
     * Single receiver for every row's action clicks; while it is null the handlers skip the
     * callback but still run their own swipe-closing or refresh steps.
     */
    public OnClickListener onClickListener;

    {
        // Registers these ids with the adapter as child-click views, so a click on them can reach
        // onChildClick.
        addChildClickViewIds(R.id.item_right, R.id.item_go_take, R.id.item_call);
    }

    /**
     * Walks every data index, not only the visible ones, and closes the menu of each type-2 row
     * except position; with rows 1 and 3 of type 2 and position 3, only row 1 is closed, and only
     * if it is on screen.
     */
    private void closeOtherSwipe(int position){
        int itemCount = getAdapter().getData().size();
        for (int i = 0; i < itemCount; i++) {
            // 2 is the value this provider returns from getItemViewType, so only rows bound here
            // hold a swipe_menu view to look up.
            if (getAdapter().getItemViewType(i) == 2) {
                SwipeMenuLayout layout = (SwipeMenuLayout) getAdapter().getViewByPosition(i, R.id.swipe_menu);
                // rows scrolled off screen have no view to close
                if (i != position && layout != null) {
                    layout.smoothClose();
                }
            }

        }
    }

    // Rounds the card and raises it when the next item is not another child of the same type
    private void setArrowSpin(BaseViewHolder holder, BaseNode data) {
        SecondTakeNode entity = (SecondTakeNode) data;
        QMUILinearLayout arrowLayout = holder.getView(R.id.my_qmui_arrow_layout);
        // The layout position is used so the look-ahead below checks the row now drawn after this
        // one.
        int position  = holder.getLayoutPosition();

        // Debug output only: the holder's two positions and the view types at this row and the
        // next.
        Timber.tag(TAG).d("adapterPosition： " + holder.getAdapterPosition());
        Timber.tag(TAG).d("layoutPosition： " + holder.getLayoutPosition());
        Timber.tag(TAG).d("当前类型"+getAdapter().getItemViewType(position));
        Timber.tag(TAG).d("当前类型"+getAdapter().getItemViewType(position + 1));

        ViewGroup.LayoutParams layoutParams=arrowLayout.getLayoutParams();

        // For rows typed 1,2,2,1 the card at index 1 sees type 2 next and stays square at 50dp,
        // while the card at index 2 sees type 1 and gets a 6dp radius and 65dp height.
        if (getAdapter().getItemViewType(position + 1) != 2) {
            arrowLayout.setRadius(ArmsUtils.dip2px(getContext(), 6));
            arrowLayout.setHideRadiusSide(1);
            layoutParams.height= ArmsUtils.dip2px(getContext(),65);
        } else {
            arrowLayout.setRadius(ArmsUtils.dip2px(getContext(), 0));
            layoutParams.height=ArmsUtils.dip2px(getContext(),50);
        }

        // Reassigning the params is what makes the new height take effect in layout.
        arrowLayout.setLayoutParams(layoutParams);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Must match the value compared in closeOtherSwipe and setArrowSpin; the adapter routes nodes
     * of this type to this provider.
     */
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_take_parcel_node;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        SecondTakeNode entity = (SecondTakeNode) baseNode;

        // A node with a null or empty mall code gets a card collapsed to 0x0 rather than hidden,
        // so the row takes no space; nothing else in the holder is rebound.
        if(TextUtils.isEmpty(entity.getMallCode())){
            View arrowLayout = baseViewHolder.getView(R.id.my_qmui_arrow_layout);
            ViewGroup.LayoutParams layoutParams = arrowLayout.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
            arrowLayout.setLayoutParams(layoutParams);
        }else{
            View arrowLayout = baseViewHolder.getView(R.id.my_qmui_arrow_layout);
            ViewGroup.LayoutParams layoutParams = arrowLayout.getLayoutParams();
            // Restores the full 345x50dp size because a recycled holder may have been collapsed by
            // the branch above; setArrowSpin may then raise the height to 65dp.
            layoutParams.height = ArmsUtils.dip2px(getContext(), 50);
            layoutParams.width = ArmsUtils.dip2px(getContext(),345);
            arrowLayout.setLayoutParams(layoutParams);

            baseViewHolder.getView(R.id.my_qmui_arrow_layout).setVisibility(View.VISIBLE);

            // May be null; the arrow handler and both status switches skip a null status, so then
            // no icon or swipe setting below is changed.
            MallStatus mallStatus = MallStatus.getMallStatus(entity.getMallStatus());

            baseViewHolder.setText(R.id.title, entity.getSenderAddress());
            setArrowSpin(baseViewHolder, baseNode);

            ImageView arrowView = baseViewHolder.getView(R.id.iv_arrow);
            SwipeMenuLayout swipeLayout = baseViewHolder.getView(R.id.swipe_menu);

            // The tag lets the swipe listener check that this holder still shows the same position
            swipeLayout.setTag(Integer.valueOf(baseViewHolder.getLayoutPosition()));

            arrowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a known, non-cancelled status opens the menu; the position read at
                    // click time is passed so this card is the one spared while the others close.
                    if (mallStatus != null && mallStatus!=MallStatus.cancel) {
                        ((SwipeMenuLayout) swipeLayout).smoothExpand();
                        closeOtherSwipe(baseViewHolder.getLayoutPosition());
                    }
                }
            });
            swipeLayout.setAddSwipeMenuStatusListener(new SwipeMenuLayout.addSwipeMenuStatusListener() {
                @Override
                public void isExpand(SwipeMenuLayout swipeMenuLayout, boolean isExpand) {
                    // Hides the arrow while the menu is open and shows it again once closed; a
                    // callback whose tag no longer equals the holder's position changes nothing.
                    if (isExpand) {
                        if(baseViewHolder.getLayoutPosition() == (int)(swipeMenuLayout.getTag())){
                            arrowView.setVisibility(View.GONE);
                        }
                    } else {
                        if(baseViewHolder.getLayoutPosition() == (int)(swipeMenuLayout.getTag())){
                            arrowView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            ImageView markView = baseViewHolder.getView(R.id.item_right);

            ImageView markedView = baseViewHolder.getView(R.id.image_marked);

            ImageView take_view = baseViewHolder.getView(R.id.item_go_take);
            ImageView call_view = baseViewHolder.getView(R.id.item_call);

            ImageView statusView = baseViewHolder.getView(R.id.image_status_view);
            RelativeLayout detailView = baseViewHolder.getView(R.id.rl_detail);

            // Callback first, then the menu is closed, then notifyItemChanged makes convert run
            // again so the mark icons are redrawn from entity.isMark().
            markView.setOnClickListener(view -> {
                if (onClickListener != null) {
                    onClickListener.onMark(baseViewHolder.getLayoutPosition(), entity);
                }
                ((SwipeMenuLayout) swipeLayout).smoothClose();
                getAdapter().notifyItemChanged(baseViewHolder.getLayoutPosition());
            });

            // Up-sorters get the appoint icon and their take tap goes to onAppoint; other users
            // get the take icon and onTake.
            if (MApplication.getCurrentUser().isUpSorter()) {
                take_view.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_upsorter_appoint));
                if (mallStatus != null) {
                    // Reserved, picked and distribution get a green arrow, a status image and
                    // swipe enabled; cancel gets gray images and swipe disabled; any other status
                    // only disables swipe, leaving the arrow and status images as they were.
                    switch (mallStatus) {
                        case reserved:
                            arrowView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_spin_green));
                            statusView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_cell_reserved));
                            ((SwipeMenuLayout) swipeLayout).setSwipeEnable(true);
                            break;
                        case picked:
                            arrowView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_spin_green));
                            statusView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_cell_picked_5));
                            ((SwipeMenuLayout) swipeLayout).setSwipeEnable(true);
                            break;
                        case distribution:
                            arrowView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_spin_green));
                            statusView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_cell_distribution));
                            ((SwipeMenuLayout) swipeLayout).setSwipeEnable(true);
                            break;
                        case cancel:
                            arrowView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_spin_gray));
                            statusView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_cell_canceled));
                            ((SwipeMenuLayout) swipeLayout).setSwipeEnable(false);
                            break;
                        default:
                                ((SwipeMenuLayout) swipeLayout).setSwipeEnable(false);
                            break;
                    }
                }

            } else {
                take_view.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_append_take));
                if (mallStatus != null) {
                    // For other users reserved is not listed and falls to default: gray arrow and
                    // swipe disabled, status image unchanged; distribution uses a different image
                    // here.
                    switch (mallStatus) {
                        case distribution:
                            arrowView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_spin_green));
                            statusView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_node_distribution));
                            ((SwipeMenuLayout) swipeLayout).setSwipeEnable(true);
                            break;
                        case picked:
                            arrowView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_spin_green));
                            statusView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_cell_picked_5));
                            ((SwipeMenuLayout) swipeLayout).setSwipeEnable(true);
                            break;

                        case cancel:
                            arrowView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_spin_gray));
                            statusView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_cell_canceled));
                            ((SwipeMenuLayout) swipeLayout).setSwipeEnable(false);
                            break;
                        default:
                            arrowView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_spin_gray));
                            ((SwipeMenuLayout) swipeLayout).setSwipeEnable(false);
                            break;
                    }
                }
            }

            // The up-sorter flag is checked again at tap time, so the callback follows the flag's
            // value when tapped, not when bound.
            take_view.setOnClickListener(view -> {
                ((SwipeMenuLayout) swipeLayout).smoothClose();
                if (onClickListener != null) {
                    if (MApplication.getCurrentUser().isUpSorter())
                        onClickListener.onAppoint(baseViewHolder.getLayoutPosition(), entity);
                    else
                        onClickListener.onTake(baseViewHolder.getLayoutPosition(), entity);
                }
            });

            call_view.setOnClickListener(view -> {
                ((SwipeMenuLayout) swipeLayout).smoothClose();
                if (onClickListener != null) {
                    onClickListener.onCall(baseViewHolder.getLayoutPosition(), entity);
                }
            });

            // Both branches set the badge and the mark icon, so a recycled holder never keeps the
            // previous row's mark state.
            if (entity.isMark()) {
                markedView.setVisibility(View.VISIBLE);
                markView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_take_marked));
            } else {
                markedView.setVisibility(View.GONE);
                markView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_take_mark));
            }

            // Shown on every bind whatever swipe state the recycled holder had.
            arrowView.setVisibility(View.VISIBLE);

            // Reports the position read at tap time, which can differ from the bind-time position
            // after rows shift.
            detailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onDetail(baseViewHolder.getLayoutPosition(), entity);
                    }
                }
            });
        }
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        if (view.getId() == R.id.item_right) {
            ToastUtils.showShort("标记被点击了");
        }
    }

    /**
     * Every callback gets the holder's layout position read at the moment of the tap, whatever the
     * parameter is called, plus the node bound to that holder.
     */
    public interface OnClickListener {
        void onMark(int adapterPosition, SecondTakeNode entity);

        void onTake(int adapterPosition, SecondTakeNode entity);

        void onCall(int adapterPosition, SecondTakeNode entity);

        void onAppoint(int adapterPosition, SecondTakeNode entity);

        void onDetail(int adapterPosition, SecondTakeNode entity);
    }
}
