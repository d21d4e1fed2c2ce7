/*
 * Model with no request methods of its own. It only receives the repository manager and the
 * injected Gson and Application, and its onDestroy adds nothing to BaseModel.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.PlainModel;

import javax.inject.Inject;

@ActivityScope
public class PackModel extends BaseModel implements PlainModel {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public PackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
