/*
 * Presenter for a GuideView that sends no requests; it only passes the model and view to
 * BasePresenter. Its onDestroy just delegates to the base class and, unlike the sibling
 * presenters, leaves errorHandler set.
 */
package com.ixriza.post.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import app.contract.PlainModelD;
import app.contract.GuideView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GuidePresenter extends BasePresenter<PlainModelD, GuideView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public GuidePresenter(PlainModelD model, GuideView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
