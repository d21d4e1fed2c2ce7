/*
 * Sends no requests of its own: its constructor passes the model and the view to the base
 * presenter, and the framework services arrive by field injection.
 */
package com.ixriza.post.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import app.contract.PlainModel;
import app.contract.EmptyView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 包裹管理
 * ================================================
 */
@ActivityScope
public class PackPresenter extends BasePresenter<PlainModel, EmptyView> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;


    @Inject
    public PackPresenter(PlainModel model, EmptyView rootView) {
        super(model, rootView);
    }

    /**
     * Only the base teardown runs here; errorHandler is not set to null in this class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
