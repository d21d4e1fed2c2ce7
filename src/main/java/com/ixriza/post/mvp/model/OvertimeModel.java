/*
 * Loads the community list of one storage through PackApi.getAdminList. This is the same request
 * MineCommunityModel builds, made here from an activity-scoped model.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import app.contract.CommunityModel;
import app.di.model.api.PackApi;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.CommunityEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ActivityScope
public class OvertimeModel extends BaseModel implements CommunityModel{

    public Gson gson;
    public Application application;


    public OvertimeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The storage id is the only field in the body. A fresh map per call means no body is reused,
     * and the request runs only when the Observable is subscribed.
     */
    @Override
    public Observable<BaseResponse<List<CommunityEntity>>> getCommunityList(String storageId) {
        Map<String, Object> map = new HashMap<>();
        map.put("storageId", storageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getAdminList(RequestBodyUtils.getRequestBody(map));
    }
}
