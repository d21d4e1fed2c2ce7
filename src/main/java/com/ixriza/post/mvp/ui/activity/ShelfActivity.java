/*
 * Builds a paged screen with one ShelfManageFragment for each storage of the current user, and a
 * tab indicator above the pager. initData reads the storage list from
 * MApplication.getCurrentUser() and turns each entry into a StoragePackEntity. That entity serves
 * both as a tab title and as the fragment's argument, and titles and fragments are kept in the
 * same order so that tab i matches page i. Indicator and pager are linked both ways:
 * ViewPagerHelper.bind follows page changes, and the tap listener moves the pager. The three view
 * fields are filled by ShelfActivity_ViewBinding, and setupActivityComponent injects this
 * activity.
 */
package com.ixriza.post.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.mvp.model.entity.StorageBean;
import com.ixriza.post.mvp.model.entity.StoragePackEntity;
import com.ixriza.post.mvp.presenter.ShelfPresenter;
import com.ixriza.post.mvp.ui.fragment.ShelfManageFragment;
import com.ixriza.post.mvp.ui.widget.CustomViewPagerAdapter;
import com.ixriza.post.mvp.ui.widget.PackIndicatorAdapter;

import app.contract.ShelfActivityView;
import app.di.component.ShelfComponent;
import app.di.component.ShelfComponentImpl;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.ixriza.post.R;

public class ShelfActivity extends BaseActivity<ShelfPresenter> implements ShelfActivityView {
	public TextView tvTitle;

	public ViewPager viewPagerShelf;

	public MagicIndicator magicIndicator;

	/**
	 * Pages for the pager, one per storage, in the same order as the tab titles built in initData,
	 * so index i here is tab i.
	 */
	public List<BaseFragment> fragments;

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_shelf;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		QMUIStatusBarHelper.setStatusBarLightMode(this);
		tvTitle.setText("货架管理");
		fragments = new ArrayList<>();
		// An empty storage list gives no tabs and no pages, and the indicator is then hidden by
		// the size check below.
		List<StorageBean> storageInfoList = MApplication.getCurrentUser().getStorageInfoList();
		List<StoragePackEntity> titles = new ArrayList<>();
		for (int i = 0; i < storageInfoList.size(); i++) {
			// Name and id of one storage go into a single entity, and that entity is passed to the
			// fragment, so tab text and page content come from the same source.
			StoragePackEntity packEntity = new StoragePackEntity(storageInfoList.get(i).getStorageName(), storageInfoList.get(i).getStorageId());
			titles.add(packEntity);
			fragments.add(ShelfManageFragment.newInstance(packEntity));
			timber.log.Timber.tag(TAG).d("执行到第" + (i + 1) +"次");
		}
		int size = titles.size();
		// the tab indicator is only shown when there is more than one storage
		if (size > 1) {
			magicIndicator.setVisibility(View.VISIBLE);
		} else {
			magicIndicator.setVisibility(View.GONE);
		}
		PackIndicatorAdapter commonNavigatorAdapter = new PackIndicatorAdapter(this, titles);
		commonNavigatorAdapter.setSelectedColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_accent_blue));
		commonNavigatorAdapter.setNormalSize(17);
		commonNavigatorAdapter.setIndicatorMode(1);
		commonNavigatorAdapter.setLineYOffset(5);
		CommonNavigator commonNavigator = new CommonNavigator(this);
		// With adjust mode off, the tabs are not spread evenly over the width, so a long list of
		// storages can scroll sideways.
		commonNavigator.setAdjustMode(false);
		commonNavigator.setSkimOver(true);
		commonNavigator.setAdapter(commonNavigatorAdapter);
		magicIndicator.setNavigator(commonNavigator);
		CustomViewPagerAdapter customViewPagerAdapter = new CustomViewPagerAdapter(getSupportFragmentManager(), fragments);
		viewPagerShelf.setAdapter(customViewPagerAdapter);
		ViewPagerHelper.bind(magicIndicator, viewPagerShelf);
		// Tapping tab i scrolls the pager to page i with animation. This works only because tabs
		// and pages were built in the same loop.
		commonNavigatorAdapter.setOnIndicatorTapClickListener(new PackIndicatorAdapter.OnIndicatorTapClickListener() {
			@Override
			public void onTabClick(int i) {
				viewPagerShelf.setCurrentItem(i, true);
			}
		});
		viewPagerShelf.setCurrentItem(0, true);
		// Keeps up to two pages on each side of the current one alive. With three storages, for
		// example, all three fragments stay created while switching from any page.
		viewPagerShelf.setOffscreenPageLimit(2);
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the Shelf component from the app component and this view, then injects this
		// activity.
		ShelfComponent.Builder builder = ShelfComponentImpl.builder();
		builder.appComponent(appComponent);
		builder.shelfModule(this);
		builder.build().inject(this);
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
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {
		finish();
	}

}
