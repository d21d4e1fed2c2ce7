/*
 * Fetches app package info and downloads a package into the app's external files directory,
 * reporting each step to an ApkDownloadView. loadApkInfo passes the model's ApkEntity to the view
 * on success, and downloadApk builds a target path from the version and refuses paths outside the
 * apk folder. It then starts a FileDownloader task whose listener forwards failure, progress and
 * completion to the view.
 */
package com.ixriza.post.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixriza.post.app.BaseObserver;
import com.ixriza.post.app.utils.RxUtils;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.ApkEntity;
import com.ixriza.post.mvp.model.entity.BaseResponse;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import app.contract.ApkModel;
import app.contract.ApkDownloadView;
import timber.log.Timber;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AboutCompanyPresenter extends BasePresenter<ApkModel, ApkDownloadView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public AboutCompanyPresenter(ApkModel model, ApkDownloadView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadApkInfo(String versionType) {

        mModel.getApk(versionType).compose(RxUtils.applySchedulersNoRetryNoLoad(mRootView)).subscribe(new BaseObserver<ApkEntity>(errorHandler) {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<ApkEntity> base) {
                // A missing payload is replaced by a fresh ApkEntity with version status 3, so the
                // view is called with a non-null entity in both branches.
                if (base.getData() != null)
                    mRootView.getApkInfo(base.getData());
                else {
                    ApkEntity apkEntity = new ApkEntity();
                    apkEntity.setVersionStatus(3);
                    mRootView.getApkInfo(apkEntity);
                }

            }
        });
    }

    public void downloadApk(String downUrl, String version) {
        // Objects.requireNonNull throws a NullPointerException when the external files directory
        // is unavailable, before any view callback runs.
        final String apkPath = Objects.requireNonNull(mRootView.getActivity().getExternalFilesDir(null)).toString() + File.separator + "apk";
        File fileApk = new File(apkPath);
        if (!fileApk.exists()) {
            fileApk.mkdirs();
        }
        // For version " 2.1 " the target is <external>/apk/door_2.1.apk; trim only strips the
        // ends, so inner characters such as separators stay in the name.
        String filePath = apkPath + File.separator + "door_" + version.trim() + ".apk";
        // A version carrying segments such as ../ can resolve outside the apk folder; such a path
        // is reported as a failed download and no task is created.
        if (!isInsideDir(fileApk, new File(filePath))) {
            Timber.tag(TAG).d("下载失败");
            mRootView.setDownloadFail();
            return;
        }
        Timber.tag(TAG).d("APK存放路径:" + filePath);
        BaseDownloadTask downloadTask = FileDownloader.getImpl().create(downUrl);
        downloadTask.setPath(filePath);
        downloadTask.setListener(new FileDownloadListener() {
            @Override
            public void error(BaseDownloadTask task, Throwable throwable) {
                throwable.printStackTrace();
                Timber.tag(TAG).d("下载失败");
                mRootView.setDownloadFail();
            }

            @Override
            public void warn(BaseDownloadTask task) {

            }

            @Override
            public void pending(BaseDownloadTask task, int i, int i1) {

            }

            @Override
            public void paused(BaseDownloadTask task, int i, int i1) {

            }

            @Override
            public void completed(BaseDownloadTask task) {
                ToastUtils.showShort("下载完成");
                mRootView.setDownloadSuccess(filePath);
            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                // Casting to double first keeps the fraction: 512 of 2048 bytes gives 25.0, cast
                // down to 25, where integer division would give 0 until completion.
                double value = (double) soFarBytes / totalBytes * 100;
                int progress = (int) value;
                Timber.tag(TAG).d("____________" + progress);
                mRootView.setDownloadProgress(progress);
            }
        });
        downloadTask.start();
    }

    /**
     * Compares canonical paths, which resolve .. and symbolic links; the trailing separator keeps
     * a sibling folder such as apk2 from matching the prefix apk, and any IOException counts as
     * outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}
