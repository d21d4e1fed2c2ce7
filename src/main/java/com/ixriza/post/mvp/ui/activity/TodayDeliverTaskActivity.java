/*
 * Lists today's delivery tasks for the current storage in WaitDeliverFragment, under a
 * pull-to-refresh layout, with a right-side drawer of time nodes whose checkboxes filter what the
 * fragment shows. Dagger injection supplies the presenter, the shared storageTimeList and the
 * TimeAdapter, and initData relies on them being set. initData wires the drawer buttons, the time
 * list and the fragment, and then starts an automatic refresh. Each refresh or reset calls
 * loadTodayDeliverTasks with storageId. setTimeData hands loaded nodes to the fragment, and
 * hideLoading ends the refresh animation.
 */
package com.ixriza.post.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixriza.post.R;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.presenter.TodayDeliverTaskPresenter;
import com.ixriza.post.mvp.ui.adapter.TimeAdapter;
import com.ixriza.post.mvp.ui.fragment.WaitDeliverFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.di.component.DaggerTodayDeliverTaskComponent;
import app.di.component.TodayDeliverTaskComponent;
import app.contract.TimeDataView;

import java.util.ArrayList;
import java.util.List;

public class TodayDeliverTaskActivity extends BaseActivity<TodayDeliverTaskPresenter> implements TimeDataView {
    public RelativeLayout rlMenu;
    public DrawerLayout drawerLayout;
    public QMUIRoundButton btnSubmit;
    public QMUIRoundButton btnReset;
    public RecyclerView recyclerViewTime;

    public SmartRefreshLayout refreshLayout;

    /**
     * Injected list of time nodes. The drawer checkboxes write its checked flags, and the submit
     * button reads them. Its order must match the adapter's rows, because click positions are used
     * as indexes into it.
     */
    public List<FirstNode> storageTimeList;

    public TimeAdapter timeAdapter;
    /**
     * Read once in initData from StorageManager, then reused by every refresh and reset.
     */
    public String storageId;
    /**
     * Assigned in initData after initListener runs. The listeners only read this field when a
     * button is clicked, so it is set by then.
     */
    public WaitDeliverFragment waitDeliverFragment;

    /**
     * The lint suppression covers the gravity constant passed to openDrawer and closeDrawer.
     */
    @SuppressLint("WrongConstant")
    private void initListener() {
        rlMenu.setOnClickListener(view -> drawerLayout.openDrawer(GravityCompat.END));
        // Submit passes only the checked nodes to the fragment, or the whole list when none are
        // checked. With three nodes and one checked, the fragment gets a list of one; with none
        // checked, it gets all three.
        btnSubmit.setOnClickListener(view -> {
            List<FirstNode> list = new ArrayList<>();
            for (FirstNode node : storageTimeList) {
                if (node.isChecked()) {
                    list.add(node);
                }
            }
            if (list.size() > 0) {
                drawerLayout.closeDrawer(GravityCompat.END);
                waitDeliverFragment.setStorageTime(list);
            } else {
                drawerLayout.closeDrawer(GravityCompat.END);
                waitDeliverFragment.setStorageTime(storageTimeList);
            }
        });

        // Reset closes the drawer and makes the same presenter call as a pull-to-refresh, so the
        // task data is loaded again for storageId.
        btnReset.setOnClickListener(view -> {
            drawerLayout.closeDrawer(GravityCompat.END);
            mPresenter.loadTodayDeliverTasks(storageId);
        });
    }
    private void initRecyclerView() {
        //设置RecycleView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerViewTime.setLayoutManager(linearLayoutManager);
        recyclerViewTime.setAdapter(timeAdapter);
        // Only registered child views reach this listener. The cast assumes the clicked child is a
        // CheckBox, and the box's new state is copied onto the node at the same position.
        timeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CheckBox checkBox = (CheckBox) view;
                storageTimeList.get(position).setChecked(checkBox.isChecked());
                // Rebinds every row so each checkbox shows the checked state now stored on its
                // node.
                timeAdapter.notifyDataSetChanged();
            }
        });
        // Inflated without a parent and handed to the adapter, which shows it in place of rows
        // while the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        TextView textView = emptyView.findViewById(R.id.emptyTipText);
        textView.setText("当前无派件任务");
        timeAdapter.setEmptyView(emptyView);
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's component from the app component plus this view, then injects the
        // activity, filling mPresenter, storageTimeList and timeAdapter.
        TodayDeliverTaskComponent.Builder builder = DaggerTodayDeliverTaskComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_today_deliver_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the status bar translucent, with light-mode (dark) icons.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        storageId = StorageManager.getInstance().getCurrentStorageId();
        initListener();
        initRecyclerView();
        //初始化FragmentTransaction
        waitDeliverFragment = WaitDeliverFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.tab_container, waitDeliverFragment);
        fragmentTransaction.commit();
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadTodayDeliverTasks(storageId);
            }
        });
        // Shows the refresh header and triggers onRefresh, so the first load takes the same path
        // as a pull gesture.
        refreshLayout.autoRefresh();
    }

    @Override
    public void setTimeData(List<FirstNode> storageTime) {
        // A null result becomes an empty list, so the fragment never receives null.
        List<FirstNode> nodes = storageTime == null ? new ArrayList<>() : storageTime;
        waitDeliverFragment.setStorageTime(nodes);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation started by a pull or by autoRefresh; without this
        // call the header stays visible.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected before the start request.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
