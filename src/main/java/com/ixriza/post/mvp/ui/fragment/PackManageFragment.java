/*
 * Lists PackManageEntity rows for one package status and one storage, paged through the
 * presenter's loadPackManageList. Its boolean is true to start again from the first page and false
 * to fetch the next page. Pull-to-refresh, onResume and the TAG_UPDATE_DELIVER_PACKAGE_STATUS
 * event all reload from the start, and pulling past the end loads more. The presenter reports back
 * through hideLoading, which stops both spinners, and loadNoMoreData, which ends paging. Tapping a
 * row opens the delivery detail for the package id that mPackList holds at that position.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.component.DaggerPackManageFragmentComponent;
import app.di.component.PackManageFragmentComponent;
import app.contract.NoMoreDataView;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixriza.post.R;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.presenter.PackManagePresenter;
import com.ixriza.post.mvp.ui.activity.DeliverPackDetailActivity;
import com.ixriza.post.mvp.ui.adapter.PackManageAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PackManageFragment extends BaseLazyLoadFragment<PackManagePresenter> implements NoMoreDataView {

    public List<PackManageEntity> mPackList;
    public PackManageAdapter packManageAdapter;

    public RecyclerView recyclerViewPack;
    public SmartRefreshLayout refreshLayout;
    /**
     * Both values come only from the arguments set in newInstance and are passed unchanged to
     * every load.
     */
    public String packStatus;
    public String storageId;

    /**
     * initData calls getArguments() without a null check, so the fragment must be created through
     * this factory.
     */
    public static PackManageFragment newInstance(String status,String storageId) {
        PackManageFragment fragment = new PackManageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_DELIVER_PACKAGE_STATUS", status);
        bundle.putString("EXTRA_POST_STORAGE_ID", storageId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * ThreadMode.POST runs this on whichever thread posted the event. It calls the presenter
     * directly rather than autoRefresh, so no refresh animation starts, and it does nothing before
     * injection.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "TAG_UPDATE_DELIVER_PACKAGE_STATUS")
    private void updateStorageEvent(UpdateEvent event) {
        if (mPresenter != null)
            mPresenter.loadPackManageList(storageId,packStatus,true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        packStatus = getArguments().getString("EXTRA_DELIVER_PACKAGE_STATUS");
        storageId = getArguments().getString("EXTRA_POST_STORAGE_ID");

        initRecyclerView();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // pull to refresh: reload from the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadPackManageList(storageId,packStatus,true);
            }

            // load more: append the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadPackManageList(storageId,packStatus,false);
            }
        });
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pack_manage, container, false);
    }

    /**
     * Row taps assume that mPackList holds the adapter's rows in the same order.
     */
    private void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewPack.setLayoutManager(layoutManager);
        recyclerViewPack.setAdapter(packManageAdapter);

        packManageAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeliverPackDetailActivity.show(getContext(), mPackList.get(position).getPackageId());
        });

        // Empty-state view that the adapter shows when there are no rows.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_no_more_data, null);
        packManageAdapter.setEmptyView(view);
    }

    /**
     * Ignores the data it is passed; the list depends only on the creation arguments.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both are finished because this one callback ends either a refresh or a load-more.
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
        // Ends the current load-more and marks the list as having no more pages, which stops
        // further load-more pulls from firing.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, through the refresh listener.
        refreshLayout.autoRefresh();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger injection of the presenter, the list and the adapter; initData needs all three in
        // place before it runs.
        PackManageFragmentComponent.Builder builder = DaggerPackManageFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }
}
