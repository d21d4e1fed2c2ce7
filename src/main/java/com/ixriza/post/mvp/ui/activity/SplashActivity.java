/*
 * Shows the splash layout, even over the lock screen, then moves on to MainActivity or
 * LoginActivity depending on MApplication.isLogin(). A Hawk flag records whether the user has
 * agreed in the privacy dialog. If it is set, push start-up runs and navigation follows half a
 * second later. If not, the dialog is shown first, and navigation is scheduled only from its b()
 * callback. Both paths go through mHandler, whose pending message is dropped in onDestroy so that
 * no navigation runs after the activity is gone.
 */
package com.ixriza.post.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ixriza.post.R;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.app.helper.PushHelper;
import com.ixriza.post.app.utils.ActivityUtils;
import com.ixriza.post.mvp.presenter.SplashPresenter;
import com.umeng.message.PushAgent;

import app.contract.PlainView;
import app.di.component.DaggerSplashComponent;
import app.di.component.SplashActivityComponent;
import com.orhanobut.hawk.Hawk;
import e.x.a.a.a.a.a_2;

public class SplashActivity extends BaseActivity<SplashPresenter> implements PlainView {

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
			if (MApplication.isLogin()) {
				ArmsUtils.startActivity(MainActivity.class);
			} else {
				ActivityUtils.gotoActivity( SplashActivity.this, LoginActivity.class, 300, true );
			}
            finish();
        }
    };


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // These flags let the splash appear over the lock screen, turn the screen on and keep it
        // on while shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_splash;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
		// A missing key reads as false, so on first launch the dialog is shown.
		if (Hawk.get("HAWK_AGREE_PRIVACY", false)) {
			PushAgent.getInstance(this).onAppStart();
			mHandler.sendEmptyMessageDelayed(0, 500);
		} else {
			showPrivacy();
		}

    }

	private void showPrivacy() {
		a_2 privacyDialog = new a_2(this);
		privacyDialog.a(new a_2.e_2() {
			@Override
			public void a() {
				finish();
			}

			@Override
			public void b() {
				Hawk.put("HAWK_AGREE_PRIVACY", true);
				PushHelper.init(SplashActivity.this);
				mHandler.sendEmptyMessageDelayed(0, 500);
			}
		});
		privacyDialog.show();
		// With both flags off, neither back press nor outside taps dismiss the dialog.
		privacyDialog.setCancelable(false);
		privacyDialog.setCanceledOnTouchOutside(false);
	}

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SplashActivityComponent.Builder builder = DaggerSplashComponent.builder();
        builder.appComponent(appComponent);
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
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
