/*
 * Settings screen with two actions that both go through the presenter. Tapping the version row
 * sends VERSION to the presenter, and getApkInfo then opens the about page with a flag saying
 * whether a newer build exists. Logout first shows LogoutDialog. Its confirm callback dismisses
 * the dialog and asks the presenter to log out. logoutSuccess then clears the session through
 * MApplication.logout, starts LoginActivity, closes MainActivity and finishes this screen.
 */
package com.ixriza.post.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.ixriza.post.R;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.app.utils.LoadingDialogUtils;
import com.ixriza.post.mvp.model.entity.ApkEntity;
import com.ixriza.post.mvp.presenter.SetPresenter;
import com.ixriza.post.mvp.ui.widget.LogoutDialog;

import app.contract.ApkView;
import app.di.component.SetComponentImpl;

/**
 * Settings: the version row checks for an update and opens the about page, the logout button
 * logs out after confirmation.
 */
public class SetActivity extends BaseActivity<SetPresenter> implements ApkView {

    /**
     * The installed version, as MainActivity and AboutCompanyActivity send it.
     */
    public static final String VERSION = "1.2.20";

    public ImageView ivBack;
    public TextView tvTitle;
    public RelativeLayout rlUpdate;
    public TextView tvVersion;
    public TextView tvLogout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SetComponentImpl.builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        rlUpdate = findViewById(R.id.rl_update);
        tvVersion = findViewById(R.id.tv_version);
        tvLogout = findViewById(R.id.tv_logout);

        tvTitle.setText("设置");
        // The label is built from the same constant sent to the update check, so a tap on
        // "V1.2.20" checks against 1.2.20.
        tvVersion.setText("V" + VERSION);
        ivBack.setOnClickListener(v -> finish());
        // Each tap sends the installed version to the presenter; the answer arrives in getApkInfo.
        rlUpdate.setOnClickListener(v -> mPresenter.loadApkInfo(VERSION));
        tvLogout.setOnClickListener(v -> {
            LogoutDialog logoutDialog = new LogoutDialog(this, dialog -> {
                // The dialog leaves closing to its listener.
                dialog.dismiss();
                // Called only after the dialog is dismissed, so the dialog is gone before any
                // loading indicator the presenter shows.
                mPresenter.logout();
            });
            logoutDialog.show();
        });
    }

    /**
     * Status 1 (forced) and 2 (optional) mean a newer version exists; the about page offers it.
     */
    @Override
    public void getApkInfo(ApkEntity apkEntity) {
        // Any other status, for example 0, gives false; the about page still opens, only with
        // hasNew false.
        boolean hasNew = apkEntity.getVersionStatus() == 1 || apkEntity.getVersionStatus() == 2;
        AboutCompanyActivity.show(this, hasNew);
    }

    @Override
    public void logoutSuccess() {
        // Dismisses a loading dialog that may still be up from the logout request before the
        // screens change.
        hideLoading();
        // The session is cleared before the login screen starts.
        MApplication.logout();
        ArmsUtils.startActivity(LoginActivity.class);
        // Killing MainActivity and finishing this screen keeps Back on the login screen from
        // returning to either of them.
        AppManager.getAppManager().killActivity(MainActivity.class);
        finish();
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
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
    public void onDestroy() {
        super.onDestroy();
        // Lets LoadingDialogUtils drop what show(this) kept, after the activity's own teardown.
        LoadingDialogUtils.unInit();
    }
}
