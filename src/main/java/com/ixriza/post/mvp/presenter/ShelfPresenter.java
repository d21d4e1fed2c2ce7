/*
 * Activity-scoped presenter that only binds a SimpleModel to a ShelfActivityView through
 * BasePresenter, issues no requests of its own, and whose onDestroy only delegates to the base
 * class.
 */
package com.ixriza.post.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import app.contract.SimpleModel;
import app.contract.ShelfActivityView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ShelfPresenter extends BasePresenter<SimpleModel, ShelfActivityView> {
    /**
     * These public fields are not set by the constructor and stay null until assigned from
     * outside; nothing in this class reads them.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public ShelfPresenter(SimpleModel model, ShelfActivityView shelfView) {
        super(model, shelfView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
