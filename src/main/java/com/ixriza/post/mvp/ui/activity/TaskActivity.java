/*
 * A menu screen of tappable rows, each of which opens one pack-related activity and then closes
 * this screen. initData prepares the window, looks up the rows and registers this activity as
 * their click listener. It also records in isManager whether
 * MApplication.getCurrentUser().isUpSorter() is true. onPostCreate runs after onCreate and uses
 * that flag to show or hide the service and room rows. Every way out, whether a row tap, the close
 * button or back, ends in finish().
 */
package com.ixriza.post.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ixriza.post.R;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.mvp.presenter.TaskPresenter;

import app.contract.TaskView;
import app.di.component.TaskActivityComponent;
import app.di.component.TaskComponent;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class TaskActivity extends BaseActivity<TaskPresenter> implements TaskView, View.OnClickListener {

	public android.widget.RelativeLayout mLlGoods;
	public android.widget.RelativeLayout mLlNeeds;
	public android.widget.RelativeLayout mLlRoom;
	public android.widget.ImageView btnClose;
	public android.widget.RelativeLayout mLlSearch;
	/**
	 * Read in onPostCreate; while it stays false, the service and room rows are hidden.
	 */
	public boolean isManager = false;


	public android.widget.RelativeLayout mLlService;

	/**
	 * The lookups return null unless the activity_task layout is already the content view, so this
	 * must run after the content is set, or the listener calls fail.
	 */
	private void initViews() {
		mLlGoods = findViewById(R.id.ll_goods);
		mLlService = findViewById(R.id.ll_service);
		mLlNeeds = findViewById(R.id.ll_needs);
		mLlRoom = findViewById(R.id.ll_room);
		mLlSearch = findViewById(R.id.ll_search);
		btnClose = findViewById(R.id.btn_close);
		mLlGoods.setOnClickListener(this);
		mLlService.setOnClickListener(this);
		mLlNeeds.setOnClickListener(this);
		mLlRoom.setOnClickListener(this);
		mLlSearch.setOnClickListener(this);
		btnClose.setOnClickListener(this);

	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_task;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		initWindow();
		initViews();
		if (MApplication.getCurrentUser().isUpSorter()) {
			isManager = true;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Only users for whom isUpSorter() was true see the service and room rows. The other rows
		// keep the visibility the layout gives them.
		if (isManager) {
			mLlService.setVisibility(View.VISIBLE);
			mLlRoom.setVisibility(View.VISIBLE);
		} else {
			mLlService.setVisibility(View.GONE);
			mLlRoom.setVisibility(View.GONE);
		}
	}

	public void initWindow() {

		// From Lollipop on, the status bar is made transparent and content is laid out under it.
		// On older versions only the layout size and light mode below apply.
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
			Window window = this.getWindow();
			//取消状态栏透明
			window.clearFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS );
			//添加Flag把状态栏设为可绘制模式
			window.getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			);
			window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS );
			//设置状态栏颜色
			window.setStatusBarColor( Color.TRANSPARENT );
		}
		// -1 is MATCH_PARENT for both width and height, so the window fills the screen.
		getWindow().setLayout( -1, -1 );
		QMUIStatusBarHelper.setStatusBarLightMode( this );
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		TaskActivityComponent.Builder builder = TaskComponent.builder();
		builder.component(appComponent);
		builder.module(this);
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

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View v) {
		// A row tap opens that row's screen. btn_close opens nothing and relies on the finish()
		// after the switch to close this screen.
		switch (v.getId()) {
			case R.id.btn_close:
				break;
			case R.id.ll_service:
				ArmsUtils.startActivity(PackSendShipmentActivity.class);
				break;
			case R.id.ll_goods:
				ArmsUtils.startActivity(PackWarehousingActivity.class);
				break;
			case R.id.ll_needs:
				ArmsUtils.startActivity(PackRasingShipmentActivity.class);
				break;
			case R.id.ll_room:
				ArmsUtils.startActivity(PackBookingShipmentActivity.class);
				break;
			case R.id.ll_search:
				ArmsUtils.startActivity(SearchPackActivity.class);
				break;
			default:
				break;
		}
		// Runs for every click, including ids that reach default, so this screen never stays open
		// after a tap.
		finish();
	}
}
