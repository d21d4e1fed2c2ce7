/*
 * Lists mall packages for one status and storage id, passed in through newInstance's arguments, in
 * a RecyclerView inside a SmartRefreshLayout. Pull-to-refresh and load-more both call the
 * presenter's loadPackList, with true for a first-page refresh and false for the next page, and
 * the presenter ends them through hideLoading and loadNoMoreData. A refresh is also started with
 * autoRefresh on every onResume and on two event bus tags. The adapter and mPackList come from
 * injection and the views from binding, so both must be set before initData runs.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixriza.post.R;
import com.ixriza.post.app.event.AppointEvent;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.mvp.model.entity.MallPackManageEntity;
import com.ixriza.post.mvp.presenter.MallPackManagePresenter;
import com.ixriza.post.mvp.ui.activity.MallPackDetailActivity;
import com.ixriza.post.mvp.ui.adapter.node.MallPackManageAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.di.component.DaggerMallPackManageFragmentComponent;
import app.contract.LoadMoreView;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MallPackManageFragment extends BaseLazyLoadFragment<MallPackManagePresenter> implements LoadMoreView {

    /**
     * Bound from rv_pack_list; set back to null when the binding is unbound.
     */
    public RecyclerView recyclerViewPack;

    public SmartRefreshLayout refreshLayout;

    /**
     * Injected; item clicks index mPackList with the adapter position, so that list must hold rows
     * in the adapter's order.
     */
    public MallPackManageAdapter packManageAdapter;

    public List<MallPackManageEntity> mPackList;

    public String mallStatus;
    public String storageId;

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewPack.setLayoutManager(layoutManager);
        recyclerViewPack.setAdapter(packManageAdapter);

        packManageAdapter.setOnItemClickListener((adapter, view, position) -> {
            MallPackDetailActivity.show(getContext(),mPackList.get(position).getMallCode());
        });

        // Inflated with no parent, so no container layout params are applied to the empty view's
        // root.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_my_entrust_layout,  null);

        packManageAdapter.setEmptyView(view);
    }

    /**
     * These keys must match the ones read in initData; a null value is stored and read back as
     * null.
     */
    public static MallPackManageFragment newInstance(String mallStatus,String storageId) {
        MallPackManageFragment fragment = new MallPackManageFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_MALL_PACKAGE_STATUS",mallStatus);
        args.putString("EXTRA_POST_STORAGE_ID",storageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_received_goods_layout, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is only non-null when the fragment was built through newInstance or given
        // arguments another way.
        mallStatus = getArguments().getString("EXTRA_MALL_PACKAGE_STATUS");
        storageId = getArguments().getString("EXTRA_POST_STORAGE_ID");

        initRecyclerView();

        // Registered here so the autoRefresh in onResume has a listener to fire.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadPackList(storageId, mallStatus, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadPackList(storageId, mallStatus, false);
            }
        });

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads the first page through onRefresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter,
        // packManageAdapter and mPackList.
        DaggerMallPackManageFragmentComponent.builder()
                .setComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both are finished because the view is not told which of the two loads has just ended.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void loadNoMoreData() {
        // Ends the current load-more and stops further load-more requests.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * The null check covers events that arrive before the views are bound or after unbind has
     * cleared them.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "TAG_UPDATE_DELIVER_PACKAGE_STATUS")
    private void updatePackageEvent(UpdateEvent updateEvent) {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }

    }

    /**
     * Same guarded refresh, started by the appoint event.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "TAG_UPDATE_APPOINT_DELIVER_MALL")
    private void updateStorageEvent(AppointEvent appointEvent) {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

}
