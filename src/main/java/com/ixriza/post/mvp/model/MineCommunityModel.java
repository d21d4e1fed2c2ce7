/*
 * Lists the admin entries of one storage by posting its id to PackApi.getAdminList. The entries
 * come back as CommunityEntity items once the caller subscribes to the returned Observable.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import app.contract.CommunityQueryModel;
import app.di.model.api.PackApi;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.CommunityEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ActivityScope
public class MineCommunityModel extends BaseModel implements CommunityQueryModel {

    public Gson gson;
    public Application application;

    public MineCommunityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * OvertimeModel.getCommunityList sends the identical body to the same endpoint, so any change
     * to this request shape belongs in both places.
     */
    @Override
    public Observable<BaseResponse<List<CommunityEntity>>> queryCommunities(String storageId) {
        Map<String, Object> map = new HashMap<>();
        map.put("storageId", storageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getAdminList(RequestBodyUtils.getRequestBody(map));
    }
}
