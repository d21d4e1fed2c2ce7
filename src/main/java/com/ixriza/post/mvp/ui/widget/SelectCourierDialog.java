/*
 * A centered dialog that lists couriers and lets the user pick one. The adapter displays mList
 * directly. A row tap clears the selected flag on every bean and sets it on the tapped one, so the
 * CourierBean flags hold the selection. Submit scans those flags: it shows a toast if none is set,
 * and otherwise passes the index to onSubmit and closes. The update button calls onUpdate and
 * leaves the dialog open. setList refills the same list object so the adapter sees the new
 * content.
 */
package com.ixriza.post.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixriza.post.R;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.CourierBean;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class SelectCourierDialog extends Dialog {
    public Context context;
    public CourierAdapter courierAdapter;
    public List<CourierBean> mList;
    public MaxHeightRecyclerView recyclerViewCourier;
    public ImageView ivClose;
    public TextView tvSubmit;
    public TextView tvUpdate;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public OnClickListener onClickListener;

    /**
     * The list is kept by reference and later given to the adapter. Selection flags are written
     * back into these beans, so the caller's list reflects the user's choice.
     */
    public SelectCourierDialog(Context context, List<CourierBean> list) {
        super(context, R.style.Photo_Choose_Dialog);
        this.context = context;
        this.mList = list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置窗口弹出效果
        getWindow().setGravity(Gravity.CENTER);
        // The views and the adapter are only set up after this point, so fields such as
        // courierAdapter stay null until the dialog is first shown.
        setContentView(R.layout.dialog_select_courier);
        setCanceledOnTouchOutside(true);

        recyclerViewCourier = findViewById(R.id.recyclerViewCourier);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvUpdate = findViewById(R.id.tvUpdate);
        ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(l -> {
            dismiss();
        });

        /**
         * 快递员列表
         */
        courierAdapter = new CourierAdapter(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewCourier.setLayoutManager(layoutManager);
        recyclerViewCourier.setAdapter(courierAdapter);
        courierAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clearing every flag first keeps at most one courier selected. For example,
                // tapping row 2 after row 0 leaves only bean 2 flagged.
                for (CourierBean courierBean :
                        mList) {
                    courierBean.setSelected(false);
                }
                mList.get(position).setSelected(true);
                // A full refresh is used because two rows change: the old selection and the new
                // one.
                courierAdapter.notifyDataSetChanged();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectIndex = -1;
                // The loop does not stop at the first match. If several beans arrive already
                // flagged from the caller, the index of the last one is submitted.
                for (int i = 0; i < mList.size(); i++) {
                    CourierBean shelf = mList.get(i);
                    if(shelf.isSelected()){
                        selectIndex = i;
                    }
                }
                // A value of -1 means no bean is flagged, so the dialog stays open for the user to
                // pick one.
                if(selectIndex < 0){
                    ToastUtils.showShort("请选择快递员");
                    return;
                }

                if (onClickListener != null) {
                    onClickListener.onSubmit(selectIndex);//保存
                }
                dismiss();
            }
        });

        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The dialog is not dismissed here, so the caller can refresh the list while
                    // it is visible, for example through setList.
                    onClickListener.onUpdate();//更新
                }
            }
        });

    }

    public void setList(List<CourierBean> list) {
        // This copies into the existing list instead of replacing the reference, because the
        // adapter holds that same list. Before onCreate the adapter is null, so only the data is
        // updated.
        if(mList!=null){
            mList.clear();
            mList.addAll(list);
        }
        if(courierAdapter!=null){
            courierAdapter.notifyDataSetChanged();
        }
    }

    public class CourierAdapter extends BaseQuickAdapter<CourierBean, BaseViewHolder> {
        public CourierAdapter(List<CourierBean> data) {
            super(R.layout.item_express, data);
        }

        @Override
        public void convert(BaseViewHolder helper, CourierBean item) {
            helper.setText(R.id.tvExpress, item.getExpressName());
            CheckBox checkbox = helper.getView(com.jess.arms.R.id.checkbox);
            // Both branches set the checkbox and the color, because recycled row views keep the
            // state of the item they last showed.
            if(item.isSelected()){
                checkbox.setChecked(true);
                helper.setTextColor(R.id.tvExpress, ContextCompat.getColor(getContext(),R.color.color_pack_storage));
            }else {
                checkbox.setChecked(false);
                helper.setTextColor(R.id.tvExpress, ContextCompat.getColor(getContext(),R.color.color_primary_text));

            }
        }
    }

    public interface OnClickListener {
        public void onSubmit(int selectIndex);
        public void onUpdate();
    }
}
