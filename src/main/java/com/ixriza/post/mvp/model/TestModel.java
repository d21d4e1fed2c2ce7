/*
 * Activity-scoped model behind PlainModelC with no request methods. Dagger constructs it from an
 * IRepositoryManager and then injects the Application and Gson fields, and onDestroy only passes
 * through to BaseModel.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.PlainModelC;

import javax.inject.Inject;

@ActivityScope
public class TestModel extends BaseModel implements PlainModelC {

    @Inject
    public TestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    public Application application;
    @Inject
    public Gson dataHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
