/*
 * Shows the current storage's pending-delivery packages as a two-level expandable list, with time
 * nodes at the top and package nodes beneath them. A reload can come from initData (only when
 * hosted by MainActivity), the TAG_UPDATE_POST_PACK_DATA event, refreshData or setData. Each
 * reload re-reads the storage id and calls loadTimeData. The presenter answers through setTimeData
 * or setStorageTime, which reset every time node and then request the children of the first node
 * only. Package-row actions go to the presenter, and courier lists return through showCourierData,
 * which opens or refreshes the shared selectCourierDialog.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.component.WaitDeliverComponent;
import app.di.component.WaitDeliverFragmentComponent;
import app.contract.CourierTraceView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ixriza.post.R;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.CourierBean;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.model.entity.SecondDeliverNode;
import com.ixriza.post.mvp.presenter.WaitDeliverPresenter;
import com.ixriza.post.mvp.ui.activity.DeliverPackDetailActivity;
import com.ixriza.post.mvp.ui.activity.MainActivity;
import com.ixriza.post.mvp.ui.adapter.node.WaitDeliverAdapter;
import com.ixriza.post.mvp.ui.adapter.node.provider.SecondDeliverProvider;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;
import com.ixriza.post.mvp.ui.widget.SelectCourierDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class WaitDeliverFragment extends BaseFragment<WaitDeliverPresenter> implements CourierTraceView {
    /**
     * Holds the most recently opened courier picker so that a refresh result can replace its list
     * in place. It stays null until an appoint action first returns a non-empty courier list.
     */
    public SelectCourierDialog selectCourierDialog = null;

    public static WaitDeliverFragment newInstance() {
        WaitDeliverFragment fragment = new WaitDeliverFragment();
        return fragment;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
     * This is why it needs no call permission.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Reloads the time nodes whenever TAG_UPDATE_POST_PACK_DATA is posted. The storage id is
     * re-read first so that a storage switched elsewhere is used. Nothing happens while mPresenter
     * is null.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_POST_PACK_DATA")
    private void updatePackEvent(UpdateEvent event) {
        if (mPresenter != null) {
            storageId = StorageManager.getInstance().getCurrentStorage().getStorageId();
            mPresenter.loadTimeData(storageId);
        }
    }

    @Override
    public void actionShow(boolean isOK, String message) {
        // A successful action posts TAG_UPDATE_TODAY_PACK_NUM. WaitSendFragment's
        // updatePackNumEvent, for example, reloads its list on that tag.
        if (isOK) {
            EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_TODAY_PACK_NUM");
        }

        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getContext());
        // isOK picks icon type 2, otherwise icon type 3. The text is the message supplied by the
        // caller.
        builder.setIconType(isOK ? 2 : 3).setTipWord(message);
        QMUITipDialog dialog = builder.create();
        dialog.show();
        // Dismisses the tip after 1000 ms. new Handler() binds to the calling thread's looper, so
        // this must run on a looper thread such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 1000);
    }

    /**
     * Assigned by WaitDeliverFragment_ViewBinding, while mAdapter is assigned by
     * WaitDeliverFragment_MembersInjector. Both must exist before initData runs.
     */
    public RecyclerView mRecyclerView;
    public WaitDeliverAdapter mAdapter;

    /**
     * Cached storage id that the click listeners pass to the presenter. Each reload overwrites it,
     * so later requests follow the latest storage.
     */
    public String storageId;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Read before the listeners are set and before the first load, because both use it.
        storageId = StorageManager.getInstance().getCurrentStorage().getStorageId();

        // The first load runs only under MainActivity. In any other host the list stays empty
        // until setData, refreshData or the update event.
        if (getActivity() instanceof MainActivity) {
            Timber.tag(TAG).d(" 处于主界面中");
            mPresenter.loadTimeData(storageId);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only rows of view type 1, which are cast to FirstNode, react to a plain tap.
                // Package rows report their actions through SecondDeliverProvider's listener
                // instead.
                if (mAdapter.getItemViewType(position) == 1) {

                    FirstNode firstNode = ((FirstNode) mAdapter.getData().get(position));

                    // An expanded node collapses locally with no request. A collapsed node is not
                    // expanded here; instead its children are fetched with the flag false, whereas
                    // setTimeData's automatic load passes true.
                    if (firstNode.isExpanded()) {
                        Timber.tag(TAG).d("当前\uff49\uff54\uff45\uff4d\u3000是开启状态");
                        mAdapter.collapse(position);
                    } else {
                        Timber.tag(TAG).d("当前\uff49\uff54\uff45\uff4d\u3000是关闭状态");
                        // The current user's isUpSorter flag decides which presenter query
                        // supplies the package nodes.
                        if (MApplication.getCurrentUser().isUpSorter()) {
                            mPresenter.loadPackNodes(position, storageId, firstNode.getStorageTimeId(), false);
                        } else {
                            mPresenter.loadDistributorNodes(position, storageId, firstNode.getStorageTimeId(), false);
                        }
                    }
                }
            }
        });

        // Every callback receives the adapter position and the tapped SecondDeliverNode, and each
        // forwards them or the node's fields.
        mAdapter.getSecondDeliverProvider().setOnClickListener(new SecondDeliverProvider.OnClickListener() {
            @Override
            public void onAppoint(int position, SecondDeliverNode secondDeliverNode) {
                // Passes false here, while the courier dialog's onUpdate passes true.
                // showCourierData uses this flag to decide between opening a new dialog and
                // refreshing the existing one.
                mPresenter.loadCouriers(position, storageId, secondDeliverNode.getPackageId(), false);
            }

            @Override
            public void onCall(int position, SecondDeliverNode secondDeliverNode) {
                // The number is shown in a confirmation dialog first, and the dialer opens only on
                // confirm.
                showCallDialog(secondDeliverNode.getPackageMobile());
            }

            @Override
            public void onDetail(int position, SecondDeliverNode secondDeliverNode) {
                DeliverPackDetailActivity.show(getContext(), secondDeliverNode.getPackageId());
            }

            @Override
            public void onMark(int position, SecondDeliverNode secondDeliverNode) {
                // Toggles the mark: a marked node is unmarked, and any other node is marked.
                if (secondDeliverNode.isMark()) {
                    mPresenter.cancelMark(position, secondDeliverNode);
                } else {
                    mPresenter.markPackage(position, secondDeliverNode);

                }
            }

            @Override
            public void onReject(int position, SecondDeliverNode secondDeliverNode) {
                // rejectPackage runs only when the confirmation dialog's action is clicked.
                // Dismissing the dialog sends nothing.
                CustomTipDialog dialog = new CustomTipDialog(getContext(), "请确定货主是否拒收包裹,如是请点击确定...");
                dialog.setOnActionClickListener(new CustomTipDialog.OnActionClickListener() {
                    @Override
                    public void onAction() {
                        mPresenter.rejectPackage(position, secondDeliverNode);
                    }
                });
                dialog.show();
            }
        });
        // The adapter shows this view whenever its list is empty. An example is after setTimeData
        // pushes an empty list.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null);
        TextView emptyTv = view.findViewById(R.id.emptyTv);
        emptyTv.setText("当前无派件任务");
        mAdapter.setEmptyView(view);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment system.
        return inflater.inflate(R.layout.fragment_wait_deliver, container, false);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * description: 数据刷新
     */
    public void refreshData(Object data) {
        if (mPresenter != null) {
            storageId = StorageManager.getInstance().getCurrentStorage().getStorageId();
            mPresenter.loadTimeData(storageId);
        } else {
            Timber.tag(TAG).d("mPresenter == null 不可刷新");
        }
    }

    /**
     * 手动刷新界面数据
     */
    @Override
    public void setData(@Nullable Object data) {

        if (mPresenter != null) {
            Timber.tag(TAG).d("开始进行刷新");
            storageId = StorageManager.getInstance().getCurrentStorage().getStorageId();
            mPresenter.loadTimeData(storageId);
        } else {
            Timber.tag(TAG).d("mPresenter == null 不可刷新");
        }
    }



    /**
     * Unlike setTimeData, an empty list returns before setList, so the adapter keeps its previous
     * rows. This method also clears the first-level provider's top-hole flag before anything else.
     */
    public void setStorageTime(List<FirstNode> firstNodes) {

        mAdapter.getFirstDeliverProvider().setTopHole(false);
        if (mPresenter != null) {

            //先将原来的数据 添加上空集合
            for (FirstNode firstNode : firstNodes) {
                // Every node gets a fresh empty child list, so children from an earlier load never
                // reappear. The empty check comes after this loop, so an empty list simply skips
                // it.
                firstNode.setChildNode(new ArrayList<>());
            }

            if (firstNodes.size() == 0) {
                return;
            }

            //将集合变为合拢状态
            for (FirstNode firstNode : firstNodes) {
                // All nodes start collapsed, and only position 0 then has its children requested.
                firstNode.setExpanded(false);
            }

            mAdapter.setList(firstNodes);

            if (MApplication.getCurrentUser().isUpSorter()) {
                // For example, with three time nodes only the node at position 0 is loaded, with
                // the flag true. The other two load when tapped.
                mPresenter.loadPackNodes(0, storageId, firstNodes.get(0).getStorageTimeId(), true);
            } else {
                mPresenter.loadDistributorNodes(0, storageId, firstNodes.get(0).getStorageTimeId(), true);
            }
        }
    }

    @Override
    public void setTimeData(List<FirstNode> firstNodes) {

        if (mPresenter != null) {

            //先将原来的数据 添加上空集合
            for (FirstNode firstNode : firstNodes) {
                firstNode.setChildNode(new ArrayList<>());
            }

            // The empty list is still passed to the adapter, which clears the old rows and brings
            // up the empty view.
            if (firstNodes.size() == 0) {
                mAdapter.setList(firstNodes);
                return;
            }

            //将集合变为合拢状态
            for (FirstNode firstNode : firstNodes) {
                firstNode.setExpanded(false);
            }

            mAdapter.setList(firstNodes);

            if (MApplication.getCurrentUser().isUpSorter()) {
                mPresenter.loadPackNodes(0, storageId, firstNodes.get(0).getStorageTimeId(), true);
            } else {
                mPresenter.loadDistributorNodes(0, storageId, firstNodes.get(0).getStorageTimeId(), true);
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this fragment as the module, then
        // injects mPresenter and mAdapter. Until this has run, mPresenter is null and the reload
        // methods do nothing.
        WaitDeliverComponent.Builder builder = WaitDeliverFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    /**
     * No loading indicator is shown; showLoading and hideLoading are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {

    }

    /**
     * The dialog displays the number, and callPhone runs only when its action is clicked.
     */
    public void showCallDialog(String number) {
        CustomTipDialog dialog = new CustomTipDialog(getContext(), "联系人电话： " + number);
        dialog.setOnActionClickListener(new CustomTipDialog.OnActionClickListener() {
            @Override
            public void onAction() {
                callPhone(number);
            }
        });
        dialog.show();
    }

    @Override
    public void showCourierData(int position, List<CourierBean> courierBeans, String packageId, boolean isUpdate) {

        // An empty courier list stops here with a toast, both on first open and on refresh. In
        // that case an open dialog keeps its old list.
        if (courierBeans.size() == 0) {
            ToastUtils.showShort("未查询到可以指派的配送员，请登录后台管理系统添加配送员后重试！");
            return;
        }

        // When isUpdate is true the existing dialog's list is replaced, if a dialog exists.
        // Otherwise a new dialog is opened.
        if (isUpdate) {
            if (selectCourierDialog != null) {
                selectCourierDialog.setList(courierBeans);
            }
        } else {
            showCourierDialog(position, courierBeans, packageId);
        }

        // The 1000 ms success tip appears only for a refresh, not when the dialog first opens.
        if (isUpdate) {
            QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getContext());
            builder.setIconType(2).setTipWord("更新成功");
            QMUITipDialog dialog = builder.create();
            dialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            }, 1000);
        }
    }

    public void showCourierDialog(int position, List<CourierBean> courierBeans, String packageId) {
        // Replaces the field each time, so later refreshes target the newest dialog. The listener
        // keeps the position, packageId and courierBeans passed to this call.
        selectCourierDialog = new SelectCourierDialog(getContext(), courierBeans);
        selectCourierDialog.setOnClickListener(new SelectCourierDialog.OnClickListener() {
            @Override
            public void onUpdate() {
                mPresenter.loadCouriers(position, storageId, packageId, true);
            }

            @Override
            public void onSubmit(int selectPos) {
                // selectPos indexes the courierBeans passed when this dialog was created. The
                // chosen courier's expressUserId is sent together with the package id and row
                // position.
                String id = courierBeans.get(selectPos).getExpressUserId();

                mPresenter.assignPackage(position, id, packageId);
            }
        });
        selectCourierDialog.show();
    }

}
