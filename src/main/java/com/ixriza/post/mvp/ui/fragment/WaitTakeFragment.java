/*
 * Shows pickup tasks as a two-level list of time slots (FirstNode) whose child rows
 * (SecondTakeNode) are loaded per slot by WaitTakePresenter, which answers through the
 * DispatchView methods here. Each slot load first rereads the current storage id from
 * StorageManager; a new slot list collapses every slot, clears its children and then asks for the
 * first slot's children. Row buttons send courier assignment, marking and sign-for requests to the
 * presenter, and results come back through showCourierData and actionShow. initData uses
 * mRecyclerView, mAdapter and, inside MainActivity, mPresenter, so binding and injection must be
 * done before it runs.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ixriza.post.R;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.app.utils.ToastUtils;
import app.di.component.DaggerWaitTakeFragmentComponent;
import app.di.component.WaitTakeFragmentComponent;
import app.contract.DispatchView;
import com.ixriza.post.mvp.model.entity.CourierBean;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.model.entity.SecondTakeNode;
import com.ixriza.post.mvp.presenter.WaitTakePresenter;
import com.ixriza.post.mvp.ui.activity.MainActivity;
import com.ixriza.post.mvp.ui.activity.MallPackDetailActivity;
import com.ixriza.post.mvp.ui.adapter.node.WaitTakeAdapter;
import com.ixriza.post.mvp.ui.adapter.node.provider.SecondTakeProvider;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;
import com.ixriza.post.mvp.ui.widget.SelectCourierDialog;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/*接单页面*/
public class WaitTakeFragment extends BaseFragment<WaitTakePresenter> implements DispatchView {
    /**
     * Set by WaitTakeFragment_ViewBinding and cleared again on unbind.
     */
    public RecyclerView mRecyclerView;

    /**
     * Last storage id read from StorageManager; child, courier and refresh requests reuse it until
     * the next slot load rereads it.
     */
    public String storageId;
    /**
     * Injected adapter that also exposes the first- and second-level row providers.
     */
    public WaitTakeAdapter mAdapter;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        WaitTakeFragmentComponent.Builder builder = DaggerWaitTakeFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wait_take, container, false);
    }

    public SelectCourierDialog selectCourierDialog;

    /**
     * Runs on the main thread for events posted with this tag and reloads the slots for the
     * current storage; nothing happens before the presenter is injected.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_POST_PACK_DATA")
    private void updatePackEvent(UpdateEvent updateEvent) {
        if (mPresenter != null) {
            storageId = StorageManager.getInstance().getCurrentStorage().getStorageId();
            mPresenter.loadTimeData(storageId);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        storageId = StorageManager.getInstance().getCurrentStorage().getStorageId();

        // Only loads at once when hosted by MainActivity; in other hosts the first load comes from
        // setData or refreshData.
        if (getActivity() instanceof MainActivity) {
            timber.log.Timber.tag(TAG).d(" 处于主界面中");
            mPresenter.loadTimeData(storageId);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only rows of view type 1 react, and they are cast to FirstNode; clicks on other
                // rows are ignored here.
                if (mAdapter.getItemViewType(position) == 1) {
                    FirstNode entity = (FirstNode) mAdapter.getData().get(position);
                    // An open slot is collapsed locally, while a closed one is not expanded here
                    // but handed to the presenter to load its children.
                    if (entity.isExpanded()) {
                        timber.log.Timber.tag(TAG).d("当前ｉｔｅｍ　是开启状态");
                        mAdapter.collapse(position);
                    } else {
                        timber.log.Timber.tag(TAG).d("当前ｉｔｅｍ　是开启状态");
                        // isUpSorter picks mall nodes or distribution nodes, the same choice
                        // setTimeData makes; false is passed here and true for the first-slot
                        // load.
                        if (MApplication.getCurrentUser().isUpSorter()){
                            mPresenter.loadMallNodes(position, storageId, entity.getStorageTimeId(), false);
                        }else {
                            mPresenter.loadDistributionNodes(position, storageId, entity.getStorageTimeId(), false);
                        }
                    }
                }
            }
        });
        mAdapter.getSecondTakeProvider().setOnClickListener(new SecondTakeProvider.OnClickListener() {
            @Override
            public void onAppoint(int position, SecondTakeNode entity) {
                // Passes false; showCourierData opens a new courier dialog for false and refreshes
                // the open one for true.
                mPresenter.loadCouriers(position, storageId, entity.getMallCode(), false);
            }

            @Override
            public void onCall(int position, SecondTakeNode entity) {
                showCallDialog(entity.getSenderMobile());
            }

            @Override
            public void onDetail(int position, SecondTakeNode entity) {
                MallPackDetailActivity.show(getContext(), entity.getMallCode());
            }

            @Override
            public void onMark(int position, SecondTakeNode entity) {
                // The current mark state picks the request, so each tap toggles the mark.
                if (entity.isMark()) {
                    mPresenter.cancelPickupMark(position, entity);
                } else {
                    mPresenter.markPickup(position, entity);
                }
            }

            @Override
            public void onTake(int position, SecondTakeNode entity) {
                // Sign-for is sent only after the user confirms in this dialog.
                CustomTipDialog dialog = new CustomTipDialog(getContext(), "请确定是否已揽件成功如是请点击确定...");
                dialog.setOnActionClickListener(new CustomTipDialog.OnActionClickListener() {
                    @Override
                    public void onAction() {
                        mPresenter.signFor(position, entity.getMallCode());
                    }
                });
                dialog.show();
            }
        });
        //设置默认空view
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_default_empty_view, null);
        TextView textView = view.findViewById(R.id.tvMessage);
        textView.setText("当前无揽件任务");
        mAdapter.setEmptyView(view);
    }


    //数据刷新
    public void refreshData(Object obj) {
        if (mPresenter != null) {
            storageId = StorageManager.getInstance().getCurrentStorage().getStorageId();
            mPresenter.loadTimeData(storageId);
        } else {
            timber.log.Timber.tag(TAG).d("mPresenter == null 不可刷新");
        }
    }

    @Override
    public void setData(Object data) {
        if (mPresenter != null) {
            storageId = StorageManager.getInstance().getCurrentStorage().getStorageId();
            mPresenter.loadTimeData(storageId);
        } else {
            timber.log.Timber.tag(TAG).d("mPresenter == null 不可刷新");
        }
    }


    @Override
    public void showCourierData(int pos, List<CourierBean> couriers, String mallCode, boolean isUpdate) {
        // With no couriers it shows a toast and returns, so no dialog is opened or refreshed and
        // no update tip appears.
        if (couriers.size() == 0) {
            ToastUtils.showShort("未查询到可以指派的配送员，请登录后台管理系统添加配送员后重试！");
            return;
        }

        // On update the new list goes into the open dialog; if none exists, nothing is refreshed
        // but the success tip still shows.
        if (isUpdate) {
            if (selectCourierDialog != null) {
                selectCourierDialog.setList(couriers);
            }
        } else {
            showCourierDialog(pos, couriers, mallCode);
        }
        if (isUpdate) {
            QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getContext());
            builder.setIconType(2);
            builder.setTipWord("更新成功");
            QMUITipDialog loadingDialog = builder.create();
            loadingDialog.show();
            // The tip stays up for 1000 ms before the posted runnable dismisses it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                }
            }, 1000);
        }
    }

    public void showCourierDialog(int pos, List<CourierBean> couriers, String mallCode) {
        // Replacing the field lets later update results reach this newest dialog.
        selectCourierDialog = new SelectCourierDialog(getContext(), couriers);
        selectCourierDialog.setOnClickListener(new SelectCourierDialog.OnClickListener() {
            @Override
            public void onUpdate() {
                // Reloads couriers for the same row and mall with isUpdate true, so the result
                // refreshes this dialog.
                mPresenter.loadCouriers(pos, storageId, mallCode, true);

            }

            @Override
            public void onSubmit(int couPos) {
                // couPos indexes the list this dialog was created with.
                String expressUserId = couriers.get(couPos).getExpressUserId();
                mPresenter.assignMall(pos, expressUserId, mallCode);
            }
        });
        selectCourierDialog.show();
    }

    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    public void showCallDialog(String phone) {
        CustomTipDialog dialog = new CustomTipDialog(getContext(), "联系人电话： " + phone);
        dialog.setOnActionClickListener(new CustomTipDialog.OnActionClickListener() {
            @Override
            public void onAction() {
                callPhone(phone);
            }
        });
        dialog.show();
    }

    /**
     * Same steps as setTimeData, but it also turns off the top hole on first-level rows and does
     * not check mPresenter.
     */
    public void setStorageTime(List<FirstNode> list) {
        mAdapter.getFirstTakeProvider().setTopHole(false);
        // Every slot gets a fresh empty child list, dropping earlier children until they are
        // loaded again.
        for (FirstNode entity : list) {
            entity.setChildNode(new ArrayList<>());
        }
        // An empty list is still set so the empty view shows, and there is no first slot to load.
        if (list.size() == 0) {
            mAdapter.setList(list);
            return;
        }
        for (FirstNode entity : list) {
            entity.setExpanded(false);
        }
        mAdapter.setList(list);
        if (MApplication.getCurrentUser().isUpSorter()){
            // Asks for the children of the first slot, at position 0, right after the list is
            // shown.
            mPresenter.loadMallNodes(0, storageId, list.get(0).getStorageTimeId(), true);
        }else {
            mPresenter.loadDistributionNodes(0, storageId, list.get(0).getStorageTimeId(), true);
        }
    }

    @Override
    public void setTimeData(List<FirstNode> list) {
        // The whole update is skipped while no presenter is injected.
        if (mPresenter != null) {
            for (FirstNode entity : list) {
                entity.setChildNode(new ArrayList<>());
            }
            if (list.size() == 0) {
                mAdapter.setList(list);
                return;
            }
            for (FirstNode entity : list) {
                entity.setExpanded(false);
            }
            mAdapter.setList(list);
            if (MApplication.getCurrentUser().isUpSorter()){
                mPresenter.loadMallNodes(0, storageId, list.get(0).getStorageTimeId(), true);
            }else {
                mPresenter.loadDistributionNodes(0, storageId, list.get(0).getStorageTimeId(), true);
            }
        }

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    public static WaitTakeFragment newInstance() {
        WaitTakeFragment fragment = new WaitTakeFragment();
        return fragment;
    }

    @Override
    public void actionShow(boolean success, String content) {
        if (success) {
            // Only a successful action posts this event, so subscribers to that tag refresh their
            // counts.
            EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_TODAY_PACK_NUM");
        }

        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getContext());
        // Icon type 2 is used on success and 3 otherwise; the tip is dismissed after 1000 ms.
        builder.setIconType(success ? 2 : 3);
        builder.setTipWord(content);
        final QMUITipDialog loadingDialog = builder.create();
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);

    }
}
