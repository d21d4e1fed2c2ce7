/*
 * A test screen whose labelled TextViews each open another activity of the app, giving one place
 * to jump straight to screens such as the shelf, pack list or settings. The TextView fields are
 * filled by TestActivity_ViewBinding. initData assumes they are already set, sets the title and
 * attaches one click listener per view. The remaining methods implement the view contract:
 * messages go to a snackbar, intents are started through ArmsUtils, and killMyself finishes.
 */
package com.ixriza.post.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ixriza.post.R;
import com.ixriza.post.mvp.presenter.TestPresenter;

import app.contract.TestView;
import app.di.component.TestActivityComponent;
import app.di.component.TestComponent;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class TestActivity extends BaseActivity<TestPresenter> implements TestView {
	public TextView tvTitle;

	public TextView tvSearch;

	public TextView tvLogin;

	public TextView tvShelf;

	public TextView tvPack;

	public TextView tvSet;

	public TextView tvMain;

	public TextView tvOver;

	public TextView tvPackList;

	public TextView tvPackDetail;

	public TextView tvMineCommunity;

	public TextView tvScan;

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_test;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		QMUIStatusBarHelper.setStatusBarLightMode(this);
		tvTitle.setText("测试界面");

		// Each lambda starts its target with ArmsUtils.startActivity and leaves this screen open,
		// unlike TaskActivity, which finishes after a tap. tvScan leads to
		// PackWarehousingActivity.
		tvOver.setOnClickListener(view -> ArmsUtils.startActivity(OvertimeActivity.class));
		tvShelf.setOnClickListener(view -> ArmsUtils.startActivity(ShelfActivity.class));
		tvPack.setOnClickListener(view -> ArmsUtils.startActivity(PackActivity.class));
		tvSet.setOnClickListener(view -> ArmsUtils.startActivity(SetActivity.class));
		tvMain.setOnClickListener(view -> ArmsUtils.startActivity(MainActivity.class));
		tvLogin.setOnClickListener(view -> ArmsUtils.startActivity(LoginActivity.class));
		tvSearch.setOnClickListener(view -> ArmsUtils.startActivity(SearchPackActivity.class));
		tvPackList.setOnClickListener(view -> ArmsUtils.startActivity(PackListActivity.class));
		tvPackDetail.setOnClickListener(view -> ArmsUtils.startActivity(DeliverPackDetailActivity.class));
		tvMineCommunity.setOnClickListener(view -> ArmsUtils.startActivity(MineCommunityActivity.class));
		tvScan.setOnClickListener(view -> ArmsUtils.startActivity(PackWarehousingActivity.class));
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the test component from the app component and this view, then injects this
		// activity.
		TestActivityComponent.Builder builder = TestComponent.builder();
		builder.appComponent(appComponent);
		builder.view(this);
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
