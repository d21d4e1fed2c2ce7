/*
 * Activity-scoped presenter that only binds a PlainModelB to a TaskView through BasePresenter,
 * issues no requests, and whose onDestroy only delegates to the base class.
 */
package com.ixriza.post.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import app.contract.PlainModelB;
import app.contract.TaskView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TaskPresenter extends BasePresenter<PlainModelB, TaskView> {
    /**
     * These public fields are not set by the constructor and stay null until assigned from
     * outside; nothing in this class reads them.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public TaskPresenter(PlainModelB model, TaskView taskView) {
        super(model, taskView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
