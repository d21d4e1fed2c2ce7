/*
 * Provides two calls that send no map body: one that takes no arguments, and a version check that
 * passes the version string straight to PackApi.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixriza.post.mvp.model.entity.ApkEntity;
import com.ixriza.post.mvp.model.entity.BaseResponse;

import app.contract.ApkVersionModel;
import app.di.model.api.PackApi;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SetModel extends BaseModel implements ApkVersionModel {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public SetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 清除安装包
     */
    @Override
    public Observable<BaseResponse<Object>> deleteApk() {
        // Takes no input and sends no body.
        return mRepositoryManager.obtainRetrofitService(PackApi.class).logout();
    }

    /**
     * 版本更新
     */
    @Override
    public Observable<BaseResponse<ApkEntity>> queryApk(String version) {
        // Unlike most models here, version goes to getApkVersion as a direct argument rather than
        // through RequestBodyUtils. The result is an ApkEntity.
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getApkVersion(version);
    }
}
