/*
 * Supplies the storage home screen with two reads: the user's storage information and today's
 * report for one storage. getStorageUserInfo calls PackApi with no body, while getTodayPack wraps
 * storageId in a map and converts it through RequestBodyUtils.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.StorageUserInfo;
import com.ixriza.post.mvp.model.entity.TodayPackEntity;

import app.contract.StorageModel;
import app.di.model.api.PackApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class PostModel extends BaseModel implements StorageModel {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public PostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<StorageUserInfo>> getStorageUserInfo() {
        // Takes no input, and no request body or parameter is sent.
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getHomeInformation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public Observable<BaseResponse<TodayPackEntity>> getTodayPack(String storageId) {
        Map<String, Object> stringMap = new HashMap<>();
        // Only storageId is sent. A null id is kept in the map as a null value.
        stringMap.put("storageId",storageId);

        return mRepositoryManager.obtainRetrofitService(PackApi.class).getTodayReport(RequestBodyUtils.getRequestBody(stringMap));
    }
}
