/*
 * Shows the mall packages of one storage as status tabs over a pager. show starts it with the
 * storage id in an extra. initData reads that id, then builds tab titles and
 * MallPackManageFragment pages in matching order, adding a "待指派" tab when the current user
 * isUpSorter. The MagicIndicator and the pager are bound so that paging moves the indicator and
 * tapping a tab moves the pager.
 */
package com.ixriza.post.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ixriza.post.R;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.mvp.model.entity.MallStatus;
import com.ixriza.post.mvp.presenter.MallPackPresenter;
import com.ixriza.post.mvp.ui.fragment.MallPackManageFragment;
import com.ixriza.post.mvp.ui.widget.CustomViewPagerAdapter;
import com.ixriza.post.mvp.ui.widget.IndicatorAdapter;

import app.contract.MallPackView;
import app.di.component.MallPackActivityComponent;
import app.di.component.MallPackComponent;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 商城包裹管理界面
 */
public class MallPackActivity extends BaseActivity<MallPackPresenter> implements MallPackView {


    public TextView tvTitle;
    public ViewPager viewPagerPack;
    public MagicIndicator magicIndicator;


    /**
     * Titles and fragments are parallel: title i labels fragment i, so both must be changed
     * together.
     */
    public String[] mTakeTitles;
    public List<BaseFragment> fragments;

    /**
     * Stays null when the starting intent has no extras, and is empty when the extras lack the id.
     */
    public String storageId;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity, such as
     * the application.
     */
    public static void show(Context context, String storageId) {
        Intent intent = new Intent(context, MallPackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_POST_STORAGE_ID", storageId);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    private void handleIntent() {
        Intent intent = getIntent();
        if (intent.getExtras() != null)
            storageId = intent.getExtras().getString("EXTRA_POST_STORAGE_ID", "");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MallPackComponent.Builder builder = MallPackActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mall_pack;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        handleIntent();

        tvTitle.setText("包裹管理");


        fragments = new ArrayList<>();
        // Up sorters get five tabs with the reserved status at index 1; other users get four tabs
        // with distribution at index 1, so each index maps to a different status for the two kinds
        // of user.
        if (MApplication.getCurrentUser().isUpSorter()) {
            mTakeTitles = new String[]{"全部", "待指派", "揽件中", "待寄出", "已寄出"};
            fragments.add(MallPackManageFragment.newInstance("", storageId));
            fragments.add(MallPackManageFragment.newInstance(MallStatus.reserved.getMsg(), storageId));
            fragments.add(MallPackManageFragment.newInstance(MallStatus.distribution.getMsg(), storageId));
            fragments.add(MallPackManageFragment.newInstance(MallStatus.picked.getMsg(), storageId));
            fragments.add(MallPackManageFragment.newInstance(MallStatus.sent.getMsg(), storageId));
        } else {
            mTakeTitles = new String[]{"全部", "揽件中", "待寄出", "已寄出"};
            fragments.add(MallPackManageFragment.newInstance("", storageId));
            fragments.add(MallPackManageFragment.newInstance(MallStatus.distribution.getMsg(), storageId));
            fragments.add(MallPackManageFragment.newInstance(MallStatus.picked.getMsg(), storageId));
            fragments.add(MallPackManageFragment.newInstance(MallStatus.sent.getMsg(), storageId));
        }

        IndicatorAdapter adapter = new IndicatorAdapter(this, mTakeTitles);
        adapter.setNormalSize(17);
        adapter.setNormalColor(getResources().getColor(R.color.color_999999));
        adapter.setLineYOffset(0);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);//使每一个item等分整个无素
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);

        CustomViewPagerAdapter sectionsPagerAdapter = new CustomViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPagerPack.setAdapter(sectionsPagerAdapter);
        // Binding forwards the pager's scroll and selection to the indicator, so the highlighted
        // tab follows the page.
        ViewPagerHelper.bind(magicIndicator, viewPagerPack);

        // Tab taps go the other way and move the pager with smooth scrolling.
        adapter.setOnIndicatorTapClickListener(index -> viewPagerPack.setCurrentItem(index, true));
        viewPagerPack.setCurrentItem(0, true);
        // Keeps up to two pages on each side of the current one alive, so nearby tabs are not
        // recreated when revisited.
        viewPagerPack.setOffscreenPageLimit(2);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of being passed on.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
