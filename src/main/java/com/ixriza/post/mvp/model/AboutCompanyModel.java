/*
 * Fetches the published app version by handing the package name straight to PackApi.getApkVersion
 * on the Retrofit service from the repository manager; the request runs when the caller subscribes
 * to the returned Observable.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import app.contract.ApkModel;
import app.di.model.api.PackApi;
import com.ixriza.post.mvp.model.entity.ApkEntity;
import com.ixriza.post.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

@ActivityScope
public class AboutCompanyModel extends BaseModel implements ApkModel {

    public Gson gson;
    public Application application;


    public AboutCompanyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * No request body is built here, so apkName is passed on unchanged, including when it is empty
     * or null.
     */
    @Override
    public Observable<BaseResponse<ApkEntity>> getApk(String apkName) {
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getApkVersion(apkName);
    }

}
