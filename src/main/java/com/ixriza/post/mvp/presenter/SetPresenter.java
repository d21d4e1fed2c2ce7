/*
 * Handles the settings screen's logout and update check. Each request passes through the model and
 * a BaseObserver sharing errorHandler and shows the server message on failure. logout calls
 * logoutSuccess once the model's deleteApk request succeeds, and loadApkInfo always hands the view
 * an ApkEntity on success, building one when the server sends none.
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

import app.contract.ApkVersionModel;
import app.contract.ApkView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SetPresenter extends BasePresenter<ApkVersionModel, ApkView> {
    /**
     * Not set in the constructor; both observers use it, so assign it before either request.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public SetPresenter(ApkVersionModel model, ApkView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 退出登录
     */
    public void logout() {
        // The request sent is deleteApk; logoutSuccess is called only after it succeeds, and a
        // failure only shows a toast.
        mModel.deleteApk()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        mRootView.logoutSuccess();
                    }
                });
    }

    /**
     * 检查版本更新
     *
     * @param version 版本名称
     */
    public void loadApkInfo(String version) {
        // Uses the NoRetryNoLoad transformer, unlike logout, which uses applySchedulers.
        mModel.queryApk(version)
                .compose(RxUtils.applySchedulersNoRetryNoLoad(mRootView))
                .subscribe(new BaseObserver<ApkEntity>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<ApkEntity> response) {
                        if (response.getData() != null) {
                            mRootView.getApkInfo(response.getData());
                        } else {
                            /*无数据时使用默认的版本状态*/
                            ApkEntity entity = new ApkEntity();
                            // The fallback entity has only versionStatus set, to 3; its other
                            // fields keep whatever new ApkEntity() gives them.
                            entity.setVersionStatus(3);
                            mRootView.getApkInfo(entity);
                        }
                    }
                });
    }


}
