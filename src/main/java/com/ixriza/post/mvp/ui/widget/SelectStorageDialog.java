/*
 * A full-height dialog, anchored to the bottom, for choosing the station (storage). The
 * constructor finds the position of StorageManager's current storage in the given list. onCreate
 * sizes the window and builds the list with that position highlighted, and row taps move the
 * highlight. Submit passes the highlighted position to the listener and closes. The overridden
 * setContentView dismisses the dialog when a touch is released above the panel view pop_layout,
 * which acts as tap-outside inside a window that covers the full height.
 */
package com.ixriza.post.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.ixriza.post.R;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.app.utils.StringUtils;
import com.ixriza.post.mvp.model.entity.StorageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class SelectStorageDialog extends Dialog {
    public Context context;
    public StorageAdapter storageAdapter;
    public List<StorageBean> mList;
    public String title;
    public MaxHeightRecyclerView recyclerViewShelf;
    public ImageView ivClose;
    public TextView tvSubmit;
    public String storageId;
    /**
     * Defaults to 0, so if no entry matches the current storage id, the first row is highlighted
     * and would be submitted.
     */
    public int selectPosition = 0;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public OnClickListener onClickListener;

    public SelectStorageDialog(Context context, List<StorageBean> list) {
        super(context, R.style.Photo_Choose_Dialog);
        this.context = context;
        this.title = "请选择站点";
        this.mList = list;
        storageId = StorageManager.getInstance().getCurrentStorage().getStorageId();
        // The loop has no break, so if several entries share the id, the last matching index wins.
        for (int i = 0; i < mList.size(); i++) {
            final StorageBean storage = mList.get(i);
            if (StringUtils.equals(storageId, storage.getStorageId())) {
                selectPosition = i;
            }
        }
    }

    private void applyCompat() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            return;
        Window window = getWindow();
        // The full-screen flag hides the status bar while the dialog shows. It is skipped below
        // KitKat.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyCompat();
        // Removing the decor padding lets the content reach the window edges, so the bottom panel
        // sits flush.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.dialog_select_storage);
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置显示位置 再这里进行设置弹出框的位置。
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        //弹出框宽度取屏幕宽高中的较小值
        int screenWidth = ArmsUtils.getScreenWidth(getContext());
        int screenHeidth = ArmsUtils.getScreenHeidth(getContext());
        // The width is the smaller screen dimension, so the panel keeps its portrait width when
        // rotated. For example, a 1080x2340 screen gives 1080 px in either orientation.
        lp.width = screenWidth < screenHeidth ? screenWidth : screenHeidth;
        //设置弹出框的布局属性
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        recyclerViewShelf = findViewById(R.id.recyclerViewShelf);
        tvSubmit = findViewById(R.id.tvSubmit);
        ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(l -> {
            dismiss();
        });

        /**
         * 仓库列表
         */

        StorageAdapter adapter = new StorageAdapter(mList, selectPosition);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewShelf.setLayoutManager(layoutManager);
        recyclerViewShelf.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                // The dialog field and the adapter field are updated together, so the submitted
                // index always matches the highlighted row.
                selectPosition = position;
                adapter.setSelectPosition(selectPosition);
                adapter.notifyDataSetChanged();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The index refers to the list passed to the constructor, and the caller maps
                    // it back to a StorageBean.
                    onClickListener.onClick(selectPosition);
                }
                dismiss();
            }
        });
    }

    public View mMenuView;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        mMenuView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(mMenuView);
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The top of pop_layout, in the root view's coordinates, marks where the panel
                // begins. event.getY uses the same coordinates because the listener is on that
                // root.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                // Only a finger release counts. Returning true consumes every touch that reaches
                // the root. For example, a release at y 300 px with the panel top at 900 px closes
                // the dialog.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    public class StorageAdapter extends BaseQuickAdapter<StorageBean, BaseViewHolder> {
        /**
         * A negative value means no position is chosen. Rows are then highlighted by comparing
         * each one with StorageManager's current storage id.
         */
        public int selectPosition = -1;
        public StorageAdapter(List<StorageBean> data, int selectPosition) {
            super(R.layout.item_text_storage, data);
            this.selectPosition = selectPosition;
        }

        public void setSelectPosition(int selectPosition){
            this.selectPosition = selectPosition;
        }

        @Override
        public void convert(BaseViewHolder helper, StorageBean item) {
            helper.setText(R.id.tv, item.getStorageName());
            if(selectPosition<0){
                if (StringUtils.equals(StorageManager.getInstance().getCurrentStorageId(),item.getStorageId())) {
                    helper.setTextColor(R.id.tv,getContext().getResources().getColor(R.color.color_pack_storage));
                }else{
                    helper.setTextColor(R.id.tv,getContext().getResources().getColor(R.color.color_theme));
                }
            }else {
                // Compares the row's layout position with the chosen index, so exactly one row
                // gets the highlight color.
                if (selectPosition == helper.getLayoutPosition()) {
                    helper.setTextColor(R.id.tv,getContext().getResources().getColor(R.color.color_pack_storage));
                }else{
                    helper.setTextColor(R.id.tv,getContext().getResources().getColor(R.color.color_theme));
                }
            }
        }
    }

    public interface OnClickListener{
        public void onClick(int selectIndex);
    }
}
