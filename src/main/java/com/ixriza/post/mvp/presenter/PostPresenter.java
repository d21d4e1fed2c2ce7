/*
 * Serves a fragment with two reads: the package figures for a given date and the storage user
 * info. Each request goes through the model and a BaseObserver sharing errorHandler, shows the
 * server message on failure, and hands non-null data to the view through setPackData or
 * updateUserInfo. A response without data leaves the view unchanged.
 */
package com.ixriza.post.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixriza.post.app.BaseObserver;
import com.ixriza.post.app.utils.RxUtils;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.StorageUserInfo;
import com.ixriza.post.mvp.model.entity.TodayPackEntity;

import app.contract.StorageModel;
import app.contract.TodayPackView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PostPresenter extends BasePresenter<StorageModel, TodayPackView> {
    /**
     * Used by both observers and not set in the constructor, so it must be assigned before either
     * load runs.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public PostPresenter(StorageModel model, TodayPackView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 包裹数据
     */
    public void loadTodayPack(String date) {
        // The date string is forwarded to getTodayPack unchanged, so its format is whatever the
        // model expects.
        mModel.getTodayPack(date)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<TodayPackEntity>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<TodayPackEntity> response) {
                        if (response.getData() == null)
                            return;
                        mRootView.setPackData(response.getData());
                    }
                });
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        // Unlike loadTodayPack, this uses the NoRetry transformer.
        mModel.getStorageUserInfo()
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<StorageUserInfo>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<StorageUserInfo> response) {
                        if (response.getData() == null)
                            return;
                        mRootView.updateUserInfo(response.getData());
                    }
                });
    }



}
