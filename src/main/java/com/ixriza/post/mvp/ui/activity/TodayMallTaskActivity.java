/*
 * Lists today's mall tasks for the current storage in WaitTakeFragment, with a right-side drawer
 * of time nodes whose checkboxes filter what the fragment shows. Dagger injection fills the
 * presenter, storageTimeList and TimeAdapter, which initData uses. There is no pull-to-refresh:
 * initData issues a single loadTodayMallTasks call for storageId, and the reset button is the only
 * way to load again. setTimeData forwards results to the fragment, and showLoading and hideLoading
 * do nothing.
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
import com.ixriza.post.R;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.presenter.TodayMallTaskPresenter;
import com.ixriza.post.mvp.ui.adapter.TimeAdapter;
import com.ixriza.post.mvp.ui.fragment.WaitTakeFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.di.component.DaggerTodayMallTaskComponent;
import app.di.component.TodayMallTaskComponent;
import app.contract.TimeDataListView;

import java.util.ArrayList;
import java.util.List;

public class TodayMallTaskActivity extends BaseActivity<TodayMallTaskPresenter> implements TimeDataListView {
    public RelativeLayout rlMenu;
    public DrawerLayout drawerLayout;
    public QMUIRoundButton btnSubmit;
    public QMUIRoundButton btnReset;
    public RecyclerView recyclerViewTime;

    /**
     * Injected time nodes whose checked flags the drawer edits. Click positions index into this
     * list, so its order must match the adapter's rows.
     */
    public List<FirstNode> storageTimeList;

    public TimeAdapter timeAdapter;
    public String storageId;
    /**
     * Set in initData after the listeners are attached; clicks only read it later.
     */
    public WaitTakeFragment waitTakeFragment;

    /**
     * The suppression covers the gravity constant passed to the drawer calls.
     */
    @SuppressLint("WrongConstant")
    private void initListener() {
        rlMenu.setOnClickListener(view -> drawerLayout.openDrawer(GravityCompat.END));
        // Submit sends only the checked nodes, or every node when none are checked. With four
        // nodes and two checked, the fragment gets two; with none checked, it gets four.
        btnSubmit.setOnClickListener(view -> {
            List<FirstNode> list = new ArrayList<>();
            for (FirstNode node : storageTimeList) {
                if (node.isChecked()) {
                    list.add(node);
                }
            }
            if (list.size() > 0) {
                drawerLayout.closeDrawer(GravityCompat.END);
                waitTakeFragment.setStorageTime(list);
            } else {
                drawerLayout.closeDrawer(GravityCompat.END);
                waitTakeFragment.setStorageTime(storageTimeList);
            }
        });

        // Reset closes the drawer and issues the same load that initData makes.
        btnReset.setOnClickListener(view -> {
            drawerLayout.closeDrawer(GravityCompat.END);
            mPresenter.loadTodayMallTasks(storageId);
        });
    }
    private void initRecyclerView() {
        //设置RecycleView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerViewTime.setLayoutManager(linearLayoutManager);
        recyclerViewTime.setAdapter(timeAdapter);
        // The cast assumes the registered child is a CheckBox, and its state is stored on the node
        // at the clicked position before every row is redrawn.
        timeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CheckBox checkBox = (CheckBox) view;
                storageTimeList.get(position).setChecked(checkBox.isChecked());
                timeAdapter.notifyDataSetChanged();
            }
        });
        // Inflated without a parent and shown by the adapter while it has no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        TextView textView = emptyView.findViewById(R.id.emptyTipText);
        textView.setText("当前无揽件任务");
        timeAdapter.setEmptyView(emptyView);
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter,
        // list and adapter into this activity.
        TodayMallTaskComponent.Builder builder = DaggerTodayMallTaskComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_today_mall_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        storageId = StorageManager.getInstance().getCurrentStorageId();
        initListener();
        initRecyclerView();
        //初始化FragmentTransaction
        waitTakeFragment = WaitTakeFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.tab_container, waitTakeFragment);
        fragmentTransaction.commit();
        // This is the only automatic load; after it, only the reset button reloads.
        mPresenter.loadTodayMallTasks(storageId);
    }


    @Override
    public void setTimeData(List<FirstNode> storageTime) {
        // A null result becomes an empty list before reaching the fragment.
        List<FirstNode> nodes = storageTime == null ? new ArrayList<>() : storageTime;
        waitTakeFragment.setStorageTime(nodes);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        // A null message is rejected before the snackbar is shown.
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
