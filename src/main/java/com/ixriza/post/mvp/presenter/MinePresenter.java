/*
 * Fetches the storage user's profile through the model and passes it to the view. loadUserInfo
 * runs the model's queryStorageUser stream through the no-retry scheduler transformer bound to the
 * view. A BaseObserver built on the injected error handler then routes the result: a failure shows
 * a toast with the server message, and a success forwards the data to the view only when it is
 * present.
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

import app.contract.StorageUserModel;
import app.contract.UserView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 用户数据 Presenter
 * ================================================
 */
@FragmentScope
public class MinePresenter extends BasePresenter<StorageUserModel, UserView> {
    /**
     * Handed to each BaseObserver this presenter creates; onDestroy sets it to null after the base
     * teardown.
     */
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public MinePresenter(StorageUserModel model, UserView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * A success that carries no data leaves the view unchanged, so the screen keeps whatever it
     * showed before.
     */
    public void loadUserInfo() {
        mModel.queryStorageUser()
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<StorageUserInfo>(errorHandler) {
                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<StorageUserInfo> response) {
                        if (response.getData() != null) {
                            mRootView.updateUserInfo(response.getData());
                        }

                    }
                });
    }
}
