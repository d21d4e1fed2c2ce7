/*
 * Lists express companies by name, with a checkbox in each row that is checked only when the row's
 * name equals selectedCompany. convert reads the field each time a row binds, so after
 * setSelectedCompany rows already on screen change only once they are bound again.
 */
package com.ixriza.post.mvp.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixriza.post.R;
import com.ixriza.post.app.utils.StringUtils;
import com.ixriza.post.mvp.model.entity.ExpressCompanyEntity;

import java.util.List;

/**
 * 选择快递公司
 *
 */
public class ExpressCompanyAdapter extends BaseQuickAdapter<ExpressCompanyEntity, BaseViewHolder> {
    public String selectedCompany;

    public ExpressCompanyAdapter(List<ExpressCompanyEntity> data) {
        super(R.layout.item_express_company, data);
    }

    public void setSelectedCompany(String selectedCompany) {
        this.selectedCompany = selectedCompany;
    }

    @Override
    public void convert(BaseViewHolder holder, ExpressCompanyEntity item) {
        holder.setText(R.id.tv_expresscompany, item.getName());
        CheckBox checkBox = holder.getView(R.id.chb_selected);
        // Both branches set the checkbox because row views are recycled; without the else branch a
        // row could keep the check from an earlier company.
        if (StringUtils.equals(selectedCompany, item.getName())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }
}
