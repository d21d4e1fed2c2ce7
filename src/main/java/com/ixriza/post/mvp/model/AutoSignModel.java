/*
 * Loads the timed-task list for one storage through PackApi.getListTaskTime, and that is the only
 * request this activity-scoped model makes.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import app.contract.PackManageListModel;
import app.di.model.api.PackApi;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.PackManageEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ActivityScope
public class AutoSignModel extends BaseModel implements PackManageListModel {

    public Gson gson;
    public Application application;


    public AutoSignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The storage id is the only field in the body. A new map per call keeps separate requests
     * from sharing a body. The list of PackManageEntity reaches the caller only after it
     * subscribes to the Observable.
     */
    @Override
    public Observable<BaseResponse<List<PackManageEntity>>> getPackManageList(String storageId) {
        Map<String, Object> map = new HashMap<>();
        map.put("storageId", storageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getListTaskTime(RequestBodyUtils.getRequestBody(map));
    }

}
