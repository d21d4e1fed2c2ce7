/*
 * Shows the about screen, checks for a newer build and takes a downloaded APK through
 * installation. A caller opens it through show with a has-new flag. initData reads that flag,
 * wires the click handlers and fills the fixed texts; the update row then either asks the
 * presenter for APK info or reports that the app is current. Results reach the activity through
 * the ApkDownloadView callbacks: getApkInfo may open the update dialog, whose confirm starts the
 * download and a progress dialog that setDownloadProgress, setDownloadSuccess and setDownloadFail
 * then drive. The downloaded path is kept in filePath, which outlives the settings round trip for
 * the install permission and is saved across recreation.
 */
package com.ixriza.post.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.ixriza.post.R;
import app.contract.ApkDownloadView;
import com.ixriza.post.app.IContacts;
import com.ixriza.post.app.utils.LoadingDialogUtils;
import com.ixriza.post.app.utils.ToastUtils;
import app.di.component.DaggerAboutCompanyComponent;
import com.ixriza.post.mvp.model.entity.ApkEntity;
import com.ixriza.post.mvp.presenter.AboutCompanyPresenter;
import com.ixriza.post.mvp.ui.widget.ProgressDialog;
import com.ixriza.post.mvp.ui.widget.ScanInputMenuView;
import com.ui.dialog.ButtonClickListener;
import com.ui.dialog.MessageDialog;

import java.io.File;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import timber.log.Timber;

public class AboutCompanyActivity extends BaseActivity<AboutCompanyPresenter> implements ApkDownloadView {
    /**
     * The nine view fields below are assigned by AboutCompanyActivity_ViewBinding and set back to
     * null by its unbind.
     */
    public TextView tvTitle;

    public TextView tvDesc;

    public RelativeLayout rlUpdate;

    public TextView tvUser;

    public TextView tvPrivate;

    public RelativeLayout rlGuide;

    public ScanInputMenuView menuView;

    public ImageView ivMark;

    public TextView tvVersion;

    /**
     * Read from the EXTRA_HAS_NEW_VERSION extra; it decides whether the update row asks the
     * presenter for APK info and whether ivMark is shown.
     */
    public boolean hasNew;

    /**
     * Created only once the user confirms the update dialog and its delay has passed, so every
     * callback that touches it checks for null first.
     */
    public ProgressDialog progressDialog;

    /**
     * Local path of the last downloaded APK, set in setDownloadSuccess and needed again when the
     * user comes back from the install-permission settings screen.
     */
    public String filePath;

    /**
     * The key must equal the one handleIntent reads; if they differ, hasNew silently falls back to
     * false.
     */
    public static void show(Context context,boolean hasNew) {
        Intent starter = new Intent(context, AboutCompanyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_HAS_NEW_VERSION",hasNew);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    private void handleIntent(){
        Intent intent = getIntent();
        // With no extras, hasNew keeps its default of false, so the update row only reports that
        // the app is current.
        if(intent.getExtras() != null) {
            hasNew = intent.getExtras().getBoolean("EXTRA_HAS_NEW_VERSION",false);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_company;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Must run before the ivMark check further down reads hasNew.
        handleIntent();
        tvTitle.setText("关于");
        rlUpdate.setOnClickListener(v -> {
            // The loading dialog always stays up for a fixed 1000 ms; when hasNew is false, no
            // request is made and the snackbar message appears instead.
            showLoading();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    if (hasNew) {
                        // The same version string is shown in tvVersion, so changing one means
                        // changing the other.
                        mPresenter.loadApkInfo("1.2.20");
                    } else {
                        showMessage("目前已经是最新版本！");
                    }
                }
            },1000L);
        });
        tvDesc.setText("小控驿站，专注于解决当下快递最后一公里的问题。致力于为分拣员、配送员提供最便捷和高效的服务，为每个使用小控驿站收寄件的用户提供贴心和专业的服务。");
        tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both links open in an external viewer through ACTION_VIEW, with a relative page
                // appended to IContacts.UPDATE_URL, so that URL has to end with a slash for the
                // path to join.
                Uri uri = Uri.parse(IContacts.UPDATE_URL + "app/userAgreement.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        tvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(IContacts.UPDATE_URL + "app/privacyPolicy.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        rlGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.startActivity(GuideActivity.class);
            }
        });

        // Maps the domain name "update" to UPDATE_URL in RetrofitUrlManager, so requests tagged
        // with that domain go there; it runs in initData, before any update click can send a
        // request.
        RetrofitUrlManager.getInstance().putDomain("update", IContacts.UPDATE_URL);
        // The guide row and the menu view are always hidden; ivMark starts hidden and is shown
        // only when hasNew is true.
        rlGuide.setVisibility(View.GONE);
        menuView.setVisibility(View.GONE);
        ivMark.setVisibility(View.GONE);
        if(hasNew) {
            ivMark.setVisibility(View.VISIBLE);
        }
        tvVersion.setText("V" + "1.2.20");
    }

    @Override
    public void getApkInfo(ApkEntity apkEntity) {
        // Statuses 1 and 2 both open the update dialog, 3 shows a toast that the app is current,
        // and any other value is ignored without feedback.
        switch(apkEntity.getVersionStatus()) {
            case 1:
                showUpdateDialog(apkEntity);
                break;
            case 2:
                showUpdateDialog(apkEntity);
                break;
            case 3:
                ToastUtils.showShort("目前已经是最新版本！");
                break;
        }
    }

    public void showUpdateDialog(ApkEntity apkEntity) {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setTitle("更新提示");
        // For example, version "1.3.0", size 12 and description "Fixes" give 最新版本：V1.3.0，应用大小：12M,
        // then a line break, then Fixes.
        builder.setMessage("最新版本：V" + apkEntity.getVersion() + "，应用大小：" + apkEntity.getApkSize() + "M\n" + apkEntity.getUpdateDescription());
        builder.setNegativeButton("取消",true, null);
        builder.setPositiveButton("确定", true, new ButtonClickListener() {
            @Override
            public void onClick(MessageDialog messageDialog, int i, CharSequence charSequence, boolean[] booleans) {
                // After a 1000 ms delay, downloadApk is called before progressDialog is assigned,
                // which is why the progress and result callbacks check the dialog for null.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.downloadApk(apkEntity.getApkUrl(),apkEntity.getVersion());
                        progressDialog = new ProgressDialog(AboutCompanyActivity.this);
                        progressDialog.show();
                    }
                },1000l);
            }
        });
        builder.setCancelable(true);
        builder.show();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAboutCompanyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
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
    public void showMessage(String message) {
        // A null message throws rather than showing an empty snackbar.
        Preconditions.checkNotNull(message);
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

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setDownloadProgress(int progress) {
        // Progress updates that arrive while progressDialog is still null are dropped.
        if(progressDialog != null) {
            progressDialog.setProgressBar(progress);
        }
    }

    @Override
    public void setDownloadSuccess(String filePath) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtils.showLong("下载成功");
        // Stored before the permission check so that onActivityResult can still find the path
        // after the settings screen returns.
        this.filePath = filePath;
        // From API 26, installing an APK needs this app's unknown-sources permission; older
        // versions go straight to the installer.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                showPermissionDialog(AboutCompanyActivity.this.filePath);
            } else {
                Intent install = getInstallIntent(AboutCompanyActivity.this.filePath);
                startActivity(install);
            }
        } else {
            Intent install = getInstallIntent(AboutCompanyActivity.this.filePath);
            startActivity(install);
        }
    }

    private Intent getInstallIntent(String path){
        File file = new File(path);
        Timber.tag(TAG).i("路径---" + file.getAbsolutePath());
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT < 24) {
            // Below API 24, the installer receives a plain file Uri.
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        } else {
            // From API 24, passing a file Uri to another app throws FileUriExposedException, so a
            // content Uri with a read grant is passed instead.
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The authority must match a FileProvider declared in the manifest whose paths cover
            // the download location; otherwise getUriForFile throws IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(this, "com.ixriza.post.fileprovider", file);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }
        return install;
    }

    @Override
    public void setDownloadFail() {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtils.showLong("下载失败");
    }

    private void showPermissionDialog(String path) {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setTitle("授予权限");
        builder.setMessage("为了您使用最新的应用，建议您授予小控应用内安装权限");
        builder.setNegativeButton("取消", true, new ButtonClickListener() {
            @Override
            public void onClick(MessageDialog dialog, int which, CharSequence v, boolean[] other) {
                ToastUtils.showLong("安装失败");
            }
        });
        builder.setPositiveButton("去完善", true, new ButtonClickListener() {
            @Override
            public void onClick(MessageDialog dialog, int which, CharSequence v, boolean[] other) {
                // Opens this app's entry in the unknown-sources settings; request code 101 is
                // matched in onActivityResult, so the two values must stay equal.
                Uri packageURI = Uri.parse("package:" + getPackageName());
                //注意这个是8.0新API
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivityForResult(intent, 101);
            }
        });
        builder.setCancelable(true);
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not used; the permission is queried again to choose between
        // installing and reporting failure.
        if (requestCode == 101 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                // Depends on filePath, which onRestoreInstanceState refills if the activity was
                // recreated while the user was in settings.
                startActivity(getInstallIntent(filePath));
            } else {
                ToastUtils.showLong("安装失败");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // filePath is null if nothing has been downloaded; the Bundle stores that null and the
        // restore returns it.
        outState.putString("FILE_PATH",filePath);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this only when saved state exists, so savedInstanceState is non-null here.
        filePath = savedInstanceState.getString("FILE_PATH");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingDialogUtils.unInit();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
