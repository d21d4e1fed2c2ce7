package com.ixriza.post.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.R;
import com.ixriza.post.mvp.model.entity.CommunityEntity;

import java.util.List;

/**
 * 选择小区-可能是小区，也可能时楼栋
 *
 */
public class CommunityAdapter extends BaseQuickAdapter<CommunityEntity, BaseViewHolder> {

    /**
     * Rows may be communities or buildings. The checkbox id comes from com.jess.arms.R while the
     * layout and other ids come from com.ixriza.post.R, so item_communiy must contain a view with
     * that checkbox id.
     */
    public CommunityAdapter(List<CommunityEntity> data) {
        super(com.ixriza.post.R.layout.item_communiy, data);
        addChildClickViewIds(R.id.checkbox);
    }
    @Override
    public void convert(BaseViewHolder holder, CommunityEntity item) {
        holder.setText(com.ixriza.post.R.id.tv_name,item.getAreaName());
        final CheckBox checkBox = holder.getView(R.id.checkbox);
        // The checked state is reapplied from the entity on every bind, because holders are
        // recycled.
        checkBox.setChecked(item.isChecked());
        LinearLayout layout = holder.getView(com.ixriza.post.R.id.liner_community);
        // Tapping anywhere on the row forwards to the checkbox. This toggles it and fires the
        // child click registered above, so one handler covers both taps.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.performClick();
            }
        });
    }
}
