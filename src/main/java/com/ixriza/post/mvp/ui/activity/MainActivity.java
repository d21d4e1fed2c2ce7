/*
 * Hosts the app's two main pages in a pager and drives an in-app update flow. Pages change through
 * the bottom control view, whose callbacks and the pager's listener keep the two in step. initData
 * builds the pages, may prompt to enable notifications, and asks the presenter to check a fixed
 * version string; the presenter answers through getApkInfo, which picks a forced, optional or
 * cleanup path. Accepting an update dialog starts a download whose progress, success and failure
 * come back through the ApkDownloadPageView callbacks, which share progressDialog and filePath. On
 * success the APK is opened for installation, going through the per-app install-permission
 * settings screen first when the system requires it.
 */
package com.ixriza.post.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.hawk.Hawk;
import com.ixriza.post.R;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.app.utils.DataCleanManager;
import com.ixriza.post.app.utils.NotificationSetUtil;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.ApkEntity;
import com.ixriza.post.mvp.presenter.MainPresenter;
import com.ixriza.post.mvp.ui.fragment.MineFragment;
import com.ixriza.post.mvp.ui.fragment.PostFragment;
import com.ixriza.post.mvp.ui.widget.CustomBotControlView;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;
import com.ixriza.post.mvp.ui.widget.CustomViewPager;
import com.ixriza.post.mvp.ui.widget.CustomViewPagerAdapter;
import com.ixriza.post.mvp.ui.widget.ProgressDialog;
import com.ui.dialog.ButtonClickListener;
import com.ui.dialog.MessageDialog;

import app.contract.ApkDownloadPageView;
import app.di.component.MainActivityComponent;
import app.di.component.MainComponent;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MainActivity extends BaseActivity<MainPresenter> implements  ApkDownloadPageView {

    public CustomBotControlView llControl;
    public CustomViewPager vpContent;
    /**
     * Page list whose index equals the pager position and the control view's index: 0 is
     * PostFragment, 1 is MineFragment.
     */
    public List<BaseFragment> mFragmentList;
    /**
     * Null until the first update is confirmed; the download callbacks check for null before
     * touching it.
     */
    public ProgressDialog progressDialog;
    /**
     * Path of the last downloaded APK, set in setDownloadSuccess and saved in instance state so
     * onActivityResult can still install it if the activity was recreated while the settings
     * screen was open.
     */
    public String filePath = "";


    /**
     * Builds an ACTION_VIEW intent that opens the APK at path with the package-archive MIME type,
     * so the system installer handles it.
     */
    private Intent getInstallIntent(String path) {
        File file = new File(path);
        timber.log.Timber.tag(TAG).i("路径---" + file.getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT < 24) {
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            Uri uri = FileProvider.getUriForFile(this, "com.ixriza.post.fileprovider", file);
            // The installer runs in another app, so it needs this read grant to open the content
            // Uri.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        return intent;
    }

    /**
     * statusColor is a color resource id, not a color value; it is resolved through
     * getResources().getColor. Below Lollipop the call does nothing.
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setStatusBarColor only takes effect while the window draws the system bar
            // backgrounds itself.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(activity.getResources().getColor(statusColor));
        }
    }

    /**
     * Asks the user to allow this app to install packages. Cancel only shows a failure toast;
     * confirm opens the system setting with request code 101, and the outcome is handled in
     * onActivityResult.
     */
    private void showPermissionDialog(String filePath) {
        MessageDialog.Builder dialogBuilder = new MessageDialog.Builder(this);
        dialogBuilder.setTitle("授予权限");
        dialogBuilder.setMessage("为了您使用最新的应用，建议您授予小控应用内安装权限");
        dialogBuilder.setNegativeButton("取消", true, new ButtonClickListener() {
            @Override
            public void onClick(MessageDialog baseDialogBuilder, int dialog, CharSequence which, boolean[] isChecked) {
                ToastUtils.showLong("安装失败");
            }
        });
        dialogBuilder.setPositiveButton("去完善", true, new ButtonClickListener() {
            @Override
            public void onClick(MessageDialog baseDialogBuilder, int dialog, CharSequence which, boolean[] isChecked) {
                // The package: Uri points the settings screen at this app's own entry rather than
                // the full list.
                Uri packageUri = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                startActivityForResult(intent, 101);
            }
        });
        dialogBuilder.setCancelable(true);
        dialogBuilder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Permission is checked again because the user may come back from settings without
        // granting it; installation then uses the saved filePath.
        if (requestCode == 101 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                startActivity(getInstallIntent(filePath));
            } else {
                ToastUtils.showLong("安装失败");
            }
        }
    }

    @Override
    public void getApkInfo(final ApkEntity apkEntity) {
        // 1 shows the update dialog that cannot be dismissed, 2 the optional one, and 3 deletes
        // any earlier download folder; other values do nothing.
        switch (apkEntity.getVersionStatus()) {
            case 1:
                showForceUpdateDialog(apkEntity);
                break;
            case 2:
                showUpdateDialog(apkEntity);
                break;
            case 3:
                // The folder is "apk" under the app's external files directory, e.g. <external
                // files dir>/apk.
                String path = getExternalFilesDir(null).toString() + File.separator + "apk";
                File apkDir = new File(path);
                if (apkDir.exists()) {
                    DataCleanManager.deleteDir(apkDir);
                }
                break;
        }
    }

    /**
     * Optional update: cancel just closes the dialog. Confirm waits 1000 ms, then starts the
     * download and shows a fresh ProgressDialog, replacing any earlier one held in progressDialog.
     */
    public void showUpdateDialog(ApkEntity apkEntity) {
        MessageDialog.Builder dialogBuilder = new MessageDialog.Builder(this);
        dialogBuilder.setTitle("更新提示");
        // Example: version "1.3.0" and size 12 give "最新版本：V1.3.0，应用大小：12M" followed by a line
        // break and the update description.
        dialogBuilder.setMessage("最新版本：V" + apkEntity.getVersion() + "，应用大小：" + apkEntity.getApkSize() + "M\n" + apkEntity.getUpdateDescription());
        dialogBuilder.setNegativeButton("取消", true, null);
        dialogBuilder.setPositiveButton("确定", true, new ButtonClickListener() {
            @Override
            public void onClick(MessageDialog baseDialogBuilder, int dialog, CharSequence which, boolean[] isChecked) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mPresenter.downloadApk(apkEntity.getApkUrl(), apkEntity.getVersion());
                        progressDialog = new ProgressDialog(MainActivity.this);
                        progressDialog.show();
                    }
                }, 1000);

            }
        });
        dialogBuilder.setCancelable(true);
        dialogBuilder.show();
    }

    /**
     * Forced update: the dialog cannot be cancelled by back or outside touch, and pressing cancel
     * closes this activity instead of letting the user go on.
     */
    public void showForceUpdateDialog(ApkEntity apkEntity) {
        MessageDialog.Builder dialogBuilder = new MessageDialog.Builder(this);
        dialogBuilder.setTitle("更新提示");
        dialogBuilder.setMessage("最新版本：V" + apkEntity.getVersion() + "，应用大小：" + apkEntity.getApkSize() + "M\n" + apkEntity.getUpdateDescription());
        dialogBuilder.setNegativeButton("取消", true, new ButtonClickListener() {
            @Override
            public void onClick(MessageDialog baseDialogBuilder, int dialog, CharSequence which, boolean[] isChecked) {
                baseDialogBuilder.dismiss();
                killMyself();
            }
        });
        dialogBuilder.setPositiveButton("确定", true, new ButtonClickListener() {
            @Override
            public void onClick(MessageDialog baseDialogBuilder, int dialog, CharSequence which, boolean[] isChecked) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mPresenter.downloadApk(apkEntity.getApkUrl(), apkEntity.getVersion());
                        progressDialog = new ProgressDialog(MainActivity.this);
                        progressDialog.show();
                    }
                }, 1000);

            }
        });
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }

    /**
     * Closes the progress dialog, stores the path, then installs. On Android 8.0 and up the
     * per-app install permission is checked first and asked for through showPermissionDialog when
     * missing; older systems go straight to the installer.
     */
    @Override
    public void setDownloadSuccess(String filePath) {
        if (progressDialog != null)
            progressDialog.dismiss();
        ToastUtils.showLong("下载成功");
        this.filePath = filePath;
        //android 8.0校验
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean installAllowed = getPackageManager().canRequestPackageInstalls();
            if (!installAllowed) {
                showPermissionDialog(this.filePath);
            } else
                startActivity(getInstallIntent(this.filePath));
        } else
            startActivity(getInstallIntent(this.filePath));
    }

    /**
     * Updates that arrive while progressDialog is still null are dropped.
     */
    @Override
    public void setDownloadProgress(int progress) {
        if (progressDialog != null)
            progressDialog.setProgressBar(progress);
    }

    @Override
    public void setDownloadFail() {
        if (progressDialog != null)
            progressDialog.dismiss();
        ToastUtils.showLong("下载失败");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the DI component from the app component with this view as the module; inject
        // fills mPresenter, which initData and the update dialogs call.
        MainComponent.Builder builder = MainActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(PostFragment.newInstance());
        mFragmentList.add(MineFragment.newInstance());
        // The adapter serves the fragments in list order, so page positions follow mFragmentList.
        CustomViewPagerAdapter adapter = new CustomViewPagerAdapter(getSupportFragmentManager(), mFragmentList);
        vpContent.setAdapter(adapter);
        // Scrolling is switched off on the custom pager; pages here are changed by llControl's
        // onCheckedChanged.
        vpContent.setCanScroll(false);
        vpContent.setCurrentItem(0);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 修改控制器
                llControl.setCurrentIndex(position);
                // Only page 1 sets its own status bar color.
                if (position == 1) {
                    setStatusBarColor(MainActivity.this, R.color.color_2bb3ff);
                }
                // Each time a page is selected its fragment is asked to refresh through
                // setData(null); onResume does the same for the current page.
                mFragmentList.get(position).setData(null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        llControl.setOnCheckedChangeListener(new CustomBotControlView.CheckedChangeListener() {
            @Override
            public void onAdd() {
                Intent intent = new Intent(MainActivity.this, TaskActivity.class);
                startActivity(intent);
                // Passing 0 for both animations opens TaskActivity without a transition.
                MainActivity.this.overridePendingTransition(0, 0);

            }

            @Override
            public void onCheckedChanged(int checkedIndex) {
                vpContent.setCurrentItem(checkedIndex);
            }
        });
        // The notification check only runs on KitKat and up. The tip dialog cannot be closed by
        // touching outside it, and its action opens the notification settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            if (!NotificationSetUtil.isNotificationEnabled(this)) {
                CustomTipDialog dialog=new CustomTipDialog(this,"通知权限已关闭，暂无法接受快递包裹等通知，请前往开启!");
                dialog.setOnActionClickListener(new CustomTipDialog.OnActionClickListener() {
                    @Override
                    public void onAction() {
                        NotificationSetUtil.OpenNotificationSetting(MainActivity.this, new NotificationSetUtil.OnNextListener() {
                            @Override
                            public void onNext() {

                            }
                        });
                    }
                });
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
            }
        // The answer arrives later through getApkInfo.
        mPresenter.checkVersion("1.2.20");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //吧新启动进来的intent 保存到全局中
        setIntent(intent);
        timber.log.Timber.tag(TAG).d("-------------------------------------------------------------------------------------------00");
        boolean isUpdateAllPackStatus = getIntent().getBooleanExtra("EXTRA_STORAGE_UPDATE_PACK", false);
        timber.log.Timber.tag(TAG).d("-------------------------------------------------------------------------------------------01");
        // When the extra is set, the first page is shown and an UpdateEvent is posted under the
        // tag that its subscribers listen for.
        if (isUpdateAllPackStatus) {
            timber.log.Timber.tag(TAG).d("-------------------------------------------------------------------------------------------02");
            vpContent.setCurrentItem(0);
            EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_ALL_PACK_STATUS");
            timber.log.Timber.tag(TAG).d("-------------------------------------------------------------------------------------------03");
        }
        timber.log.Timber.tag(TAG).d("-------------------------------------------------------------------------------------------04");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
              finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the StorageManager cache when the activity is destroyed.
        StorageManager.getInstance().destroyCache();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The system calls this only when there is saved state, so the bundle is not null here.
        filePath = savedInstanceState.getString("FILE_PATH");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("FILE_PATH", filePath);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the page on screen each time the activity comes back to the front.
        if (null != mFragmentList) {
            mFragmentList.get(vpContent.getCurrentItem()).setData(null);
        }
        // The Hawk flag defaults to false, so GuideActivity opens on every resume until something
        // stores true under this key.
        boolean isGuide = Hawk.get("HAWK_HAS_GUIDE", false);
        if (!isGuide) {
            ArmsUtils.startActivity(GuideActivity.class);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
