/*
 * Model for the guide screen that makes no network calls. It only passes the repository manager to
 * BaseModel and forwards onDestroy.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import app.contract.PlainModelD;

@ActivityScope
public class GuideModel extends BaseModel implements PlainModelD {

    public Gson gson;
    public Application application;


    public GuideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
