/*
 * Presenter for the scanning screen that makes no requests of its own and pairs the view with an
 * empty model.
 */
package com.ixriza.post.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import app.contract.EmptyModel;
import app.contract.ScanPackView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ScanPackPresenter extends BasePresenter<EmptyModel, ScanPackView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public ScanPackPresenter(EmptyModel model, ScanPackView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Only runs the base teardown; unlike the other presenters here it does not clear
        // errorHandler.
        super.onDestroy();
    }

}
