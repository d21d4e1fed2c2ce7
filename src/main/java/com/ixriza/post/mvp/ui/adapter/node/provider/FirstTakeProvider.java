/*
 * Renders the group header for the to-take list, showing a date title, a package count that tops
 * out at 99, and an expand arrow turned to 0 or 90 degrees by the node's expanded state. Full
 * binds fill the text and apply colors and rotation instantly. A partial refresh whose payload is
 * the integer 200 re-applies the colors and animates the arrow. Styling depends on the isTopHole
 * flag and the row's layout position, so setTopHole must be called before the rows it should
 * affect are bound.
 */
package com.ixriza.post.mvp.ui.adapter.node.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.ixriza.post.R;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.ui.widget.SwipeMenuLayout;

import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class FirstTakeProvider extends BaseNodeProvider {
    /**
     * Public and true by default. When true, only the row at layout position 0 receives the blue
     * accent styling.
     */
    public boolean isTopHole = true;

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_first_take_node;
    }

    public void setTopHole(boolean topHole) {
        isTopHole = topHole;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        FirstNode entity = (FirstNode) data;
        helper.setText(R.id.title, entity.getDateTime());
        // This is the display cap: a count of 120 renders as "99", and 7 renders as "7".
        if (entity.getNumber() > 99) {
            helper.setText(R.id.number, "99");
        } else {
            helper.setText(R.id.number, entity.getNumber() + "");
        }
        // The arrow drawable set here is then replaced by a white or gray variant inside
        // setArrowSpin.
        helper.setImageResource(R.id.arrow, R.drawable.icon_node_arrow);
        setArrowSpin(helper, data, false);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        // Each payload is checked in turn. A list holding 200 twice runs the animation twice, and
        // a list without 200 does nothing, so the title and count stay as the last full bind left
        // them.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 200) {
                // 增量刷新，使用动画
                setArrowSpin(helper, data, true);
            }
        }
    }

    /**
     * 改变展开/收起图标
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        FirstNode entity = (FirstNode) data;
        ImageView imageView = helper.getView(R.id.arrow);
        ImageView stationImageView = helper.getView(R.id.stationImage);
        QMUILinearLayout layout=helper.getView(R.id.subLayout);
        // Every branch sets all five visual properties, so a recycled view never keeps the accent
        // colors of an earlier position.
        if (isTopHole) {
            if (helper.getLayoutPosition() == 0) {
                layout.setBackgroundColor(getContext().getResources().getColor(R.color.color_accent_blue));
                helper.setTextColor(R.id.title, getContext().getResources().getColor(R.color.color_white_text));
                imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_node_arrow_white));
                stationImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_station_white));
                helper.setTextColor(R.id.number, getContext().getResources().getColor(R.color.color_accent_blue));
            } else {
                layout.setBackgroundColor(getContext().getResources().getColor(R.color.color_node_bg));
                helper.setTextColor(R.id.title, getContext().getResources().getColor(R.color.color_node_text));
                imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_node_arrow_gray));
                stationImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_station_gray));
                helper.setTextColor(R.id.number, getContext().getResources().getColor(R.color.color_node_text));
            }
        } else {
            layout.setBackgroundColor(getContext().getResources().getColor(R.color.color_node_bg));
            helper.setTextColor(R.id.title, getContext().getResources().getColor(R.color.color_node_text));
            imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_node_arrow_gray));
            stationImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_station_gray));
            helper.setTextColor(R.id.number, getContext().getResources().getColor(R.color.color_node_text));
        }
        // Collapsed headers and expanded headers without children use hide-radius side 0; only an
        // expanded header with children switches to 3.
        if (entity.isExpanded()) {
            if (entity.getChildNode().size() == 0) {
                layout.setHideRadiusSide(0);
            } else {
                layout.setHideRadiusSide(3);
            }
            // ViewCompat.animate drives a 200 ms decelerating rotation toward 90 degrees, and the
            // non-animated path sets that angle immediately.
            if (isAnimate) {
                ViewPropertyAnimatorCompat listener = ViewCompat.animate(imageView);
                listener.setDuration(200L);
                listener.setInterpolator(new DecelerateInterpolator());
                listener.rotation(90f);
                listener.start();
            } else {
                imageView.setRotation(90);
            }
        } else {
            layout.setHideRadiusSide(0);
            // Collapsing mirrors the expand case and turns the arrow back to 0 degrees.
            if (isAnimate) {
                ViewPropertyAnimatorCompat listener = ViewCompat.animate(imageView);
                listener.setDuration(200L);
                listener.setInterpolator(new DecelerateInterpolator());
                listener.rotation(0f);
                listener.start();
            } else {
                imageView.setRotation(0);
            }
        }
    }

    private void closeOtherSwipe() {
        int size = getAdapter().getData().size();
        for (int i = 0; i < size; i++) {
            if (getAdapter().getItemViewType(i) == 2) {
                SwipeMenuLayout other = (SwipeMenuLayout) getAdapter().getViewByPosition(i, R.id.parentLayout);
                other.smoothClose();
            }
        }
    }


    /**
     * No action is taken when a header row is tapped.
     */
    @Override
    public void onClick(BaseViewHolder holder, View view, BaseNode data, int position) {
    }


}
