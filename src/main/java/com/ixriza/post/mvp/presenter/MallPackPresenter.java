package com.ixriza.post.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import app.contract.PlainModelE;
import app.contract.MallPackView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 商城包裹
 */
@ActivityScope
public class MallPackPresenter extends BasePresenter<PlainModelE, MallPackView> {
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;
    /**
     * There are no request methods here. The class only binds PlainModelE to MallPackView under
     * activity scope and holds the injected fields.
     */
    public MallPackPresenter(PlainModelE model, MallPackView rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
