/*
 * Model for the mall-package screen that makes no requests. It hands the repository manager to
 * BaseModel and forwards onDestroy unchanged.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import app.contract.PlainModelE;

@ActivityScope
public class MallPackModel extends BaseModel implements PlainModelE {

    public Gson gson;
    public Application application;


    public MallPackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
