/*
 * Fetches StorageUserInfo for a fragment-scoped screen through PackApi.getHomeInformation, a call
 * that takes no arguments and builds no request body.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import app.contract.StorageUserModel;
import app.di.model.api.PackApi;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.StorageUserInfo;

import io.reactivex.Observable;

@FragmentScope
public class MineModel extends BaseModel implements StorageUserModel {

    public Gson gson;
    public Application application;


    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * With no parameters and no map, every call makes the same request. The result is wrapped in
     * BaseResponse and is only fetched once the Observable is subscribed.
     */
    @Override
    public Observable<BaseResponse<StorageUserInfo>> queryStorageUser() {
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getHomeInformation();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
