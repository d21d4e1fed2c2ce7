/*
 * Lists FirstNode date-time entries in item_communiy rows, with a checkbox in each row that
 * reflects isChecked. Tapping anywhere in the row container performs a click on the checkbox. That
 * toggles the checkbox and also fires the same child click path as tapping the checkbox itself.
 */
package com.ixriza.post.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.R;
import com.ixriza.post.mvp.model.entity.FirstNode;

import java.util.List;

public class TimeAdapter extends BaseQuickAdapter<FirstNode, BaseViewHolder> {

    public TimeAdapter(List<FirstNode> data) {
        super(com.ixriza.post.R.layout.item_communiy, data);
        addChildClickViewIds(R.id.checkbox);
    }

    @Override
    public void convert(BaseViewHolder helper, FirstNode item) {
        helper.setText(com.ixriza.post.R.id.tv_name,item.getDateTime());
        final CheckBox checkBox = helper.getView(R.id.checkbox);
        // The checked state is reset from the item on every bind, so a recycled checkbox does not
        // keep another row's state.
        checkBox.setChecked(item.isChecked());
        LinearLayout layout = helper.getView(com.ixriza.post.R.id.liner_community);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.performClick();
            }
        });
    }
}
