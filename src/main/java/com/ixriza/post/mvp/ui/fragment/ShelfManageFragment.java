/*
 * Shows the shelves of one storage site in a pull-to-refresh list and routes shelf actions to the
 * injected presenter. newInstance puts the site into the arguments. initData reads it back and
 * wires up the list, its empty view, the row buttons and the refresh listener. lazyLoadData then
 * starts an automatic refresh whose listener asks the presenter to load that site's shelves.
 * Adding, renaming, enabling, disabling and deleting shelves go through dialogs or direct
 * presenter calls keyed by row position, and addSuccess is the callback that displays add results.
 * The presenter, adapter and shelf list must be injected before initData runs, because its setup
 * and listeners use all three.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixriza.post.R;
import com.ixriza.post.app.utils.StringUtils;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.ShelfEntity;
import com.ixriza.post.mvp.model.entity.StoragePackEntity;
import com.ixriza.post.mvp.presenter.ShelfManagePresenter;
import com.ixriza.post.mvp.ui.adapter.ShelfAdapter;
import com.ixriza.post.mvp.ui.widget.AddShelfDialog;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;
import com.ixriza.post.mvp.ui.widget.UpdateShelfDialog;

import app.di.component.DaggerShelfManageComponent;
import app.contract.AddResultView;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ShelfManageFragment extends BaseLazyLoadFragment<ShelfManagePresenter> implements AddResultView {

    /**
     * The site whose shelves are shown, read from the arguments in initData. Its storage id is
     * sent with every load and add request.
     */
    public StoragePackEntity storagePackEntity;
    @Inject
    public ShelfAdapter shelfAdapter;
    /**
     * Read by row position in the click handlers and scanned for duplicate names when adding, so
     * it must line up with the rows the adapter displays.
     */
    @Inject
    public List<ShelfEntity> mShelfList;

    @BindView(R.id.recycler_view_shelf)
    public RecyclerView recyclerViewShelf;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;


    /**
     * The entity is stored as a Serializable under the EXTRA_POST_STORAGE key that initData reads
     * back, so the fragment finds its site again when rebuilt from its arguments.
     */
    public static ShelfManageFragment newInstance(StoragePackEntity storagePackEntity) {
        ShelfManageFragment shelfManageFragment = new ShelfManageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_POST_STORAGE", storagePackEntity);
        shelfManageFragment.setArguments(bundle);
        return shelfManageFragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component, passing this fragment to the module, and injects mPresenter,
        // shelfAdapter and mShelfList into it.
        DaggerShelfManageComponent.builder()
                .appComponent(appComponent)
                .shelfManageModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shelf, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            storagePackEntity = (StoragePackEntity) getArguments().getSerializable("EXTRA_POST_STORAGE");
        }
        Timber.tag(TAG).d("当前站点： " + storagePackEntity.getStorageName() + "，站点id: " + storagePackEntity.getStorageId());
        // The adapter shows this view when there are no shelves, and its own add button opens the
        // same add dialog as the row button.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_shelf, null);
        emptyView.findViewById(R.id.tv_add_shelf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddShelfDialog();
            }
        });
        shelfAdapter.setEmptyView(emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewShelf.setLayoutManager(linearLayoutManager);
        recyclerViewShelf.setAdapter(shelfAdapter);
        shelfAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position i indexes mShelfList directly. The four cases map each row control
                // to an add, enable or disable, rename or delete action.
                switch (view.getId()) {
                    case R.id.rl_add_shelf://添加货架
                        showAddShelfDialog();
                        break;
                    case R.id.tv_enable_shelf://启用/停用货架
                        // Enabling a stopped shelf happens at once. Stopping an active one first
                        // asks for confirmation, warning that stored parcels stay but nothing more
                        // can be stored, and calls the presenter only when the user confirms.
                        if (!mShelfList.get(i).isOpen()) {//停用货架变为启用
                            mPresenter.setShelfOpen(i, true);
                        } else {//启用货架变为停用
                            CustomTipDialog tipDialog = new CustomTipDialog(getContext(), "是否停用货架? 停用后不影响之前存放的包裹, 但之后不可进行存放.");
                            tipDialog.setOnActionClickListener(new CustomTipDialog.OnActionClickListener() {
                                @Override
                                public void onAction() {
                                    mPresenter.setShelfOpen(i, false);
                                }
                            });
                            tipDialog.show();
                        }
                        break;
                    case R.id.iv_update_shelf://修改货架
                        showUpdateShelfDialog(i);
                        break;
                    case R.id.iv_delete_shelf://删除货架
                        // Deleting sends both the shelf code and the position, with no
                        // confirmation step.
                        mPresenter.deleteShelf(mShelfList.get(i).getShelfCode(), i);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadShelves(storagePackEntity.getStorageId());
                refreshLayout.finishRefresh(1500);
            }
        });
    }

    /**
     * 添加货架
     */
    public void showAddShelfDialog() {
        AddShelfDialog shelfDialog = new AddShelfDialog(getContext());
        shelfDialog.setOnClickListener(new AddShelfDialog.OnClickListener() {
            @Override
            public void onSubmit(boolean isLineSort, int columns, int rows, String name) {
                // Names are checked for duplicates only for line-sorted shelves. For example, with
                // shelves named A and B, submitting B with isLineSort true shows a toast and
                // returns with the dialog still open. The same submit with isLineSort false goes
                // straight to the presenter.
                if (isLineSort) {
                    boolean isHaved = false;
                    for (ShelfEntity shelfEntity : mShelfList) {
                        String shelfName = shelfEntity.getShelfName();
                        if (StringUtils.equals(name, shelfName)) {
                            isHaved = true;
                        }
                    }
                    if (isHaved) {
                        ToastUtils.showShort("已存在同名的货架号，请重新输入");
                        return;
                    }
                }
                // The dialog is dismissed only after the request is handed to the presenter.
                mPresenter.addShelf(isLineSort, columns, rows, name, storagePackEntity.getStorageId());
                shelfDialog.dismiss();
            }
        });
        shelfDialog.show();
    }

    /**
     * 修改货架编号
     */
    public void showUpdateShelfDialog(int position) {
        UpdateShelfDialog dialog = new UpdateShelfDialog(getContext());
        dialog.setOnClickListener(new UpdateShelfDialog.OnClickListener() {
            @Override
            public void onClick(int nextShelfNumber) {
                // Only the row position and the picked number are sent, so the position must still
                // match the shelf list when the dialog is confirmed.
                mPresenter.modifyShelfNumber(position, nextShelfNumber);
            }
        });
        dialog.show();
    }

    @Override
    public void addSuccess(boolean isAddSuccess, String errMsg) {
        // Shows a success or failure icon with errMsg as the text, so errMsg carries the message
        // in both cases.
        QMUITipDialog.Builder loadingDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(isAddSuccess ? QMUITipDialog.Builder.ICON_TYPE_SUCCESS : QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(errMsg);
        QMUITipDialog loadingDialog1 = loadingDialog.create();
        loadingDialog1.show();
        // The no-argument Handler posts to the calling thread's looper, so this must be called on
        // a looper thread such as the main thread. The tip closes after 1500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog1.dismiss();
            }
        }, 1500);
    }

    @Override
    public void lazyLoadData() {
        // The null check skips the call when the view is not bound. autoRefresh triggers the
        // refresh listener set in initData, which performs the actual load.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message with an exception before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the refresh indicator right away, without waiting for the delayed close set in
        // the refresh listener.
        refreshLayout.finishRefresh();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

}
