/*
 * Checks for an app update and downloads the package file. checkVersion asks the model for version
 * data for a community and always hands the view an ApkEntity. When the response has none, it
 * builds a substitute with versionStatus 3. downloadApk builds a target path under the app's
 * external files directory, starts a FileDownloader task and passes percent progress, failure and
 * the finished file path to the view.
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
import app.contract.ApkInfoModel;
import app.contract.ApkDownloadPageView;

import java.io.File;
import java.util.Objects;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * 功能模块：下载apk
 * 功能介绍：下载apk文件，并且显示下载进度
 */
@ActivityScope
public class MainPresenter extends BasePresenter<ApkInfoModel, ApkDownloadPageView> {
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;



    public MainPresenter(ApkInfoModel model, ApkDownloadPageView rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void checkVersion(String communityId){
        mModel.getApk(communityId).compose(
                RxUtils.applySchedulersNoRetryNoLoad(mRootView)
        )
                .subscribe(new BaseObserver<ApkEntity>(errorHandler) {
                    @Override
                    public void onFailure(int msgCode, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<ApkEntity> body) {
                        if(body.getData()!=null){
                            // When the response has no data, the view still gets an entity whose
                            // only set field is versionStatus 3, so it never has to handle null.
                            mRootView.getApkInfo(body.getData());
                        }else{
                            ApkEntity entity=new ApkEntity();
                            entity.setVersionStatus(3);
                            mRootView.getApkInfo(entity);
                        }

                    }
                });
    }

    public void downloadApk(String url,String vsersionName){


        String path;

        // getExternalFilesDir returns null when shared storage is unavailable; requireNonNull
        // turns that into an immediate NullPointerException before any task is created.
        path=Objects.requireNonNull(mRootView.getActivity().getExternalFilesDir(null)).toString()+File.separator+"apk";
        File fileDir=new File(path);
        if(!fileDir.exists()){
            fileDir.mkdirs();
        }



        // Whitespace around the version name is dropped, so " 2.1.0 " gives door_2.1.0.apk inside
        // the apk folder.
        String fileName="door_"+vsersionName.trim()+".apk";
        String filePath=path+File.separator+fileName;
        Timber.tag(TAG).d("APK存放路径:"+filePath);
        BaseDownloadTask task=FileDownloader.getImpl().create(url);
        task.setPath(filePath);
        task.setListener(new FileDownloadListener() {
            @Override
            public void warn(BaseDownloadTask task) {

            }

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // A non-positive total means the size is not known yet; returning here avoids
                // dividing by zero and sending a meaningless percentage.
                if (totalBytes <= 0) {
                    return;
                }
                // The percentage is rounded down to an integer: 512 of 2048 bytes gives 0.25 * 100
                // = 25.
                int p= (int) (((double) (soFarBytes)/(double)(totalBytes))*100);
                Timber.tag(TAG).d("____________"+p);
                mRootView.setDownloadProgress(p);

            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                e.printStackTrace();
                Timber.tag(TAG).d("下载失败");
                mRootView.setDownloadFail();
            }

            @Override
            public void completed(BaseDownloadTask task) {
                ToastUtils.showShort("下载完成");
                // filePath is captured from the enclosing method, so the view receives the same
                // path the task was told to write to.
                mRootView.setDownloadSuccess(filePath);
            }
        });
        task.start();

    }
}
