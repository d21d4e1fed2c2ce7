/*
 * Lists the communities managed under the current storage. initData titles the screen, attaches a
 * vertical list, then starts a pull-to-refresh whose listener asks the presenter for communities.
 * The storage id is read from StorageManager on each refresh, so the list follows whichever
 * storage is current at that moment. hideLoading is the only place that stops the refresh
 * indicator.
 */
package com.ixriza.post.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixriza.post.R;
import com.ixriza.post.app.utils.StorageManager;
import app.di.component.DaggerMineCommunityComponent;
import app.di.component.MineCommunityActivityComponent;
import app.contract.BlankView;
import com.ixriza.post.mvp.model.entity.CommunityEntity;
import com.ixriza.post.mvp.presenter.MineCommunityPresenter;
import com.ixriza.post.mvp.ui.adapter.MineCommunityAdapter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

public class MineCommunityActivity extends BaseActivity<MineCommunityPresenter> implements BlankView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recycler_view_community)
    public RecyclerView recyclerViewCommunity;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * The adapter the list uses; initRecyclerView attaches whatever this field holds at that
     * moment.
     */
    public MineCommunityAdapter mineCommunityAdapter;

    public List<CommunityEntity> mineList;

    /**
     * Builds the Dagger component with the app component and this view, then injects this
     * activity, which supplies the mPresenter used by the refresh listener.
     */
    @Override
    public void setupActivityComponent(AppComponent component) {
        MineCommunityActivityComponent.Builder builder = DaggerMineCommunityComponent.builder();
        builder.setComponent(component);
        builder.setView(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_community;
    }

    /**
     * initRecyclerView runs before the refresh starts, so the list is set up before any data can
     * arrive. The first load comes from autoRefresh, which triggers the listener.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        tvTitle.setText("我管理的小区");

        initRecyclerView();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reads the current storage id at the moment of each refresh rather than once at
                // startup.
                mPresenter.loadCommunities(StorageManager.getInstance().getCurrentStorageId());
            }
        });

        refreshLayout.autoRefresh();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Sets a vertical layout manager before the adapter, so the list has a layout when items are
     * bound.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewCommunity.setLayoutManager(linearLayoutManager);
        recyclerViewCommunity.setAdapter(mineCommunityAdapter);
    }

    /**
     * Only ends the pull-refresh animation.
     */
    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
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
        finish();
    }
}
