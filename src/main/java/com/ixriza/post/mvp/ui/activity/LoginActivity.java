package com.ixriza.post.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.hawk.Hawk;
import com.ixriza.post.R;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.app.utils.LoadingDialogUtils;
import com.ixriza.post.app.utils.StringUtils;
import com.ixriza.post.app.utils.ToastUtils;
import app.di.component.DaggerLoginComponent;
import app.di.component.LoginComponent;
import app.contract.LoginView;
import com.ixriza.post.mvp.presenter.LoginPresenter;
import com.ixriza.post.mvp.ui.widget.ClearEditText;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;
import com.ixriza.post.mvp.ui.widget.PasswordEditText;
import com.ixriza.post.mvp.ui.widget.SoftKeyboardStateHelper;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import timber.log.Timber;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    public TextView tvLogin ;
    public ClearEditText edtUsername ;
    public PasswordEditText edtPassword ;
    public ScrollView scrollView ;
    public ImageView ivSlogan ;
    public LinearLayout llSlogan;


    /**
     * True between the keyboard-open and keyboard-closed callbacks; onPause also resets it to
     * false.
     */
    public boolean hasKeyBoard = false ;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LoginComponent.Builder builder = DaggerLoginComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The default is an empty string, so the length check below is safe on first launch. The
        // clear icon shows only when an account was restored.
        String account = Hawk.get("HAWK_LAST_TIME_LOGIN_ACCOUNT", "") ;
        edtUsername.setText(account);
        edtUsername.setClearIconVisible(account.length() > 0);
        toDown();

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = edtUsername.getText().toString() ;
                String password = edtPassword.getText().toString() ;
                // The username is checked before the password, so with both fields empty only the
                // account prompt appears and login is not called.
                if (StringUtils.isEmpty(username)) {
                    ToastUtils.showShort("请输入账号");
                    return ;
                }
                if (StringUtils.isEmpty(password)) {
                    ToastUtils.showShort("请输入密码");
                    return ;
                }
                mPresenter.login(username, password);
            }
        });
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(findViewById(R.id.sc_keyboard));
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                Timber.tag(TAG).d("键盘弹出了");
                hasKeyBoard = true ;
                llSlogan.setVisibility(View.GONE);
                // Cancels a slogan task still pending from an earlier close, so it cannot show the
                // slogan over the open keyboard.
                if (runnable != null && taskHandler != null) {
                    taskHandler.removeCallbacks(runnable);
                }
            }

            @Override
            public void onSoftKeyboardClosed() {
                Timber.tag(TAG).d("键盘关闭了");
                hasKeyBoard = false ;
                startShowTask();
            }
        });
    }

    public Handler taskHandler = new Handler() ;
    public Runnable runnable ;
    public void startShowTask() {
        if (taskHandler == null) {
            return ;
        }
        // The runnable is created once and reused. Removing it before re-posting keeps at most one
        // show pending, so quick repeated closes restart the 400 ms wait instead of stacking up.
        if (runnable != null) {
            taskHandler.removeCallbacks(runnable);
            taskHandler.postDelayed(runnable, 400);
        } else {
            runnable = new Runnable() {
                @Override
                public void run() {
                    // Checked again when the task runs, because during the delay the keyboard may
                    // have reopened or the activity may have started finishing.
                    if (!hasKeyBoard && !isFinishing()) {
                        if (llSlogan != null) {
                            llSlogan.setVisibility(View.VISIBLE);
                            toDown();
                        }
                    }
                }
            } ;
            taskHandler.postDelayed(runnable, 400);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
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
    public void onDestroy() {
        super.onDestroy();
        LoadingDialogUtils.unInit();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loginSuccess() {
        // Shows a tip dialog with icon type 2 and the success text. After 500 ms it dismisses the
        // dialog, opens MainActivity and finishes this screen.
        QMUITipDialog.Builder loadingDialogBuilder = new QMUITipDialog.Builder(this);
        loadingDialogBuilder.setIconType(2);
        loadingDialogBuilder.setTipWord("登录成功");
        final QMUITipDialog loadingDialog = loadingDialogBuilder.create();
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ArmsUtils.startActivity(MainActivity.class);
                finish();
            }
        }, 500);
    }

    @Override
    public void loginFail() {
        // Clears the current session through MApplication.logout before the permission dialog is
        // shown.
        MApplication.logout();
        CustomTipDialog dialog = new CustomTipDialog(this, "当前检测到您的账号没有驿站权限, 无法登陆, 请联系您的管理员.");
        dialog.show();
        dialog.setPositive();
    }

    @Override
    public void onPause() {
        // Leaving the screen hides the keyboard and restores the default layout: scrolled down,
        // hasKeyBoard false and the slogan visible.
        super.onPause();
        hideSoftInputWindow(this);
        toDown();
        hasKeyBoard = false ;
        llSlogan.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the soft keyboard for the whole window, using the decor view's window token and flags
     * 0.
     */
    private void hideSoftInputWindow(Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public void toDown(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // unbind sets these views to null, so this delayed task returns early when it runs
                // after the activity has been torn down.
                if (edtPassword == null || edtUsername == null || scrollView == null) {
                    return ;
                }
                // Focus is read before fullScroll and restored after it, so scrolling keeps the
                // cursor in the field that had it. If neither field was focused, the password
                // field gets focus.
                boolean hasFocus = edtUsername.hasFocus() ;
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                if (hasFocus) {
                    edtUsername.requestFocus();
                } else {
                    edtPassword.requestFocus();
                }
            }
        }, 200);
    }
}
