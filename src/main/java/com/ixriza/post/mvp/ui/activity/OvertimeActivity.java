/*
 * Shows overtime post lists in a ViewPager and lets the user filter them by community through a
 * side drawer. initData sets up the status bar, reads the current storage id, wires the drawer
 * buttons, attaches the injected community adapter to the drawer list, builds the pager fragments,
 * and finally asks the presenter to load communities for that storage. The injected mCommunityList
 * is read and written by the checkbox handler, the submit button and the reset button through each
 * entry's checked flag. Submit and reset each send the same areaList instance to every fragment
 * through setData.
 */
package com.ixriza.post.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.mvp.model.entity.CommunityEntity;
import com.ixriza.post.mvp.presenter.OvertimePresenter;
import com.ixriza.post.mvp.ui.adapter.CommunityAdapter;
import com.ixriza.post.mvp.ui.fragment.OvertimePostFragment;
import com.ixriza.post.mvp.ui.widget.CustomViewPagerAdapter;
import com.ixriza.post.mvp.ui.widget.IndicatorAdapter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.di.component.DaggerOvertimeComponent;
import app.contract.SimpleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.ixriza.post.R;

public class OvertimeActivity extends BaseActivity<OvertimePresenter> implements SimpleView {

    /* UI */
    public RelativeLayout rlMenu;
    /**
     * Opened from the end edge by the menu row, and closed by both the submit and the reset
     * button.
     */
    public DrawerLayout drawerLayout;
    public QMUIRoundButton btnSubmit;
    public QMUIRoundButton btnReset;
    public RecyclerView recyclerViewCommunity;
    public ViewPager contentPager;
    public MagicIndicator magicIndicator;
    public TextView tvTitle;

    /* Picker Area */
    /** The List Data of Community */
    public List<CommunityEntity> mCommunityList;
    /** The List Data Of CheckedAreaList*/
    public List<String> areaList;
    /** CommunityAdapter for mCommunityList*/
    public CommunityAdapter communityAdapter;

    /* VIEWPAGER */
    public List<BaseFragment> fragments;

    /**
     * Taken from StorageManager in initData and used as the key for the presenter's community
     * load.
     */
    public String storageId;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_overtime;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        storageId = StorageManager.getInstance().getCurrentStorageId();
        initListener();
        /* RecyclerView打造Picker Menu侧拉 */
        initRecyclerView();

        // The community load for storageId is requested last, after the drawer list and the pager
        // are both set up.
        initFragment();

        /* Load the Community */
        mPresenter.loadCommunities(storageId);
    }

    /**
     * Suppresses lint's WrongConstant check for the Gravity.END values passed to the drawer's open
     * and close calls.
     */
    @SuppressLint("WrongConstant")
    private void initListener() {
        // One list lives for the whole activity; both buttons clear and refill it, so the
        // fragments get the same object every time.
        areaList = new ArrayList<>();
        /* 顶部Menu点击出现小区选择菜单 */
        rlMenu.setOnClickListener(v -> drawerLayout.openDrawer(Gravity.END));
        /* 提交 */
        btnSubmit.setOnClickListener(v -> {
            /* 获取选择的小区名称数据，在ViewPager下的Fragement中使用 */
            areaList.clear();   //Reset the areaList
            // Collects the names of checked entries in list order. For example, with three
            // communities where only the second is checked, areaList ends up holding just that one
            // name.
            for(CommunityEntity communityEntity : mCommunityList){
                //Only When user choose the community in PickView and areaName will add
                if(communityEntity.isChecked()){
                    areaList.add(communityEntity.getAreaName());
                }
            }

            // Both branches close the drawer and send areaList to every fragment, so an empty
            // selection still reaches the fragments as an empty list.
            if (areaList.size() > 0) {
                drawerLayout.closeDrawer(Gravity.END);
                for (BaseFragment fragment : fragments) fragment.setData(areaList);

            } else {
                drawerLayout.closeDrawer(Gravity.END);
                for (BaseFragment fragment : fragments) fragment.setData(areaList);
            }
        });
        /* 重置 */
        btnReset.setOnClickListener(v -> {
            areaList.clear();   //Reset the ChosenList
            // Unlike submit, reset fills areaList with every area name. With three communities,
            // the fragments receive all three names, not an empty list.
            for(CommunityEntity communityEntity : mCommunityList){
                communityEntity.setChecked(false);
                areaList.add(communityEntity.getAreaName());
            }
            // Redraws the drawer rows so their checkboxes show the cleared state.
            communityAdapter.notifyDataSetChanged();
            drawerLayout.closeDrawer(Gravity.END);
            for (BaseFragment fragment : fragments) fragment.setData(areaList);
        });
    }

    /** Bind the Area List of PickerMenu */
    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerViewCommunity.setLayoutManager(mLayoutManager);
        recyclerViewCommunity.setAdapter(communityAdapter);
        //监听CheckBox的点击事件
        communityAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast expects the clicked child view to be a CheckBox. Its new state is
                // copied onto the mCommunityList entry at the same position, so the list order
                // must match the adapter's rows.
                CheckBox checkBox = (CheckBox)view;
                mCommunityList.get(position).setChecked(checkBox.isChecked());
                communityAdapter.notifyDataSetChanged();
            }
        });

    }
    @Override public void showLoading() {
    }
    @Override public void hideLoading() {
    }
    @Override public void showMessage(String message) {
        // A null message fails this check before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override public void setupActivityComponent(AppComponent appComponent) {
        // Builds the activity's component from the app component with this activity as the
        // module's view, then injects the activity's fields.
        DaggerOvertimeComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /* Init the Frag ViewPager */
    private void initFragment() {

        fragments = new ArrayList<>();
        IndicatorAdapter indicatorAdapter;
        // Sorters get two tabs, pages of type 0 and 1, with the indicator shown and the plain
        // title hidden. Other users get a single type-1 page, with the title shown and the
        // indicator hidden.
        if(MApplication.getCurrentUser().isUpSorter()){
            indicatorAdapter = new IndicatorAdapter(OvertimeActivity.this, new String[]{"超时未指派派件", "超时未指派揽件"});
            /* 待指派 */
            fragments.add(OvertimePostFragment.newInstance(0));
            fragments.add(OvertimePostFragment.newInstance(1));
            tvTitle.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.VISIBLE);
        }else{
            indicatorAdapter = new IndicatorAdapter(OvertimeActivity.this, new String[]{"超时揽件"});
            fragments.add(OvertimePostFragment.newInstance(1));
            tvTitle.setVisibility(View.VISIBLE);
            magicIndicator.setVisibility(View.GONE);
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(indicatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        //指定绑定ViewPager
        CustomViewPagerAdapter viewPagerAdapter = new CustomViewPagerAdapter(getSupportFragmentManager(), fragments);
        contentPager.setAdapter(viewPagerAdapter);
        // bind keeps the indicator in step with swipes; the tap listener below works the other
        // way, mapping tab index i to page i.
        ViewPagerHelper.bind(magicIndicator, contentPager);

        indicatorAdapter.setOnIndicatorTapClickListener(index -> {
            contentPager.setCurrentItem(index, true);   //Mapping Page Index
        });

        contentPager.setCurrentItem(0, true);
        // A limit of 2 covers every page in both layouts, so neither the one nor the two fragments
        // are torn down when the user switches tabs.
        contentPager.setOffscreenPageLimit(2);
    }
}
