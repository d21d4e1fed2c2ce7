/*
 * Model with no network calls of its own. It holds the repository manager and the injected Gson
 * and Application, and its onDestroy only calls BaseModel's.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.EmptyModel;

import javax.inject.Inject;

@ActivityScope
public class ScanPackModel extends BaseModel implements EmptyModel {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public ScanPackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
