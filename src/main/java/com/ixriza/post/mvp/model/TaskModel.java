/*
 * Activity-scoped model behind PlainModelB that sends no requests of its own. Dagger builds it
 * with an IRepositoryManager and then fills the Application and Gson fields, and onDestroy only
 * defers to BaseModel.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.PlainModelB;

import javax.inject.Inject;

@ActivityScope
public class TaskModel extends BaseModel implements PlainModelB {

    @Inject
    public TaskModel(IRepositoryManager repositoryManager) {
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
