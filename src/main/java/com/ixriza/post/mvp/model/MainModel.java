/*
 * Checks the published app version for the main screen by passing the package name to
 * PackApi.getApkVersion, the same request AboutCompanyModel makes.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import app.contract.ApkInfoModel;
import app.di.model.api.PackApi;
import com.ixriza.post.mvp.model.entity.ApkEntity;
import com.ixriza.post.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

@ActivityScope
public class MainModel extends BaseModel implements ApkInfoModel {

    public Gson gson;
    public Application application;


    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * No body map is built. The name goes to getApkVersion as a direct argument, and the request
     * runs when the caller subscribes.
     */
    @Override
    public Observable<BaseResponse<ApkEntity>> getApk(String apkName) {
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getApkVersion(apkName);
    }

}
