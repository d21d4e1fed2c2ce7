/*
 * Activity-scoped model that fetches today's first-level mall nodes for a storage point through
 * TimeApi. It matches TodayDeliverTaskModel except for the numberType value and the endpoint.
 * Dagger supplies the repository manager at construction and injects the Application and Gson
 * fields afterwards. Each call builds its own map, so calls share no state.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.FirstNode;

import app.contract.FirstNodeQueryModel;
import app.di.model.api.TimeApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TodayMallTaskModel extends BaseModel implements FirstNodeQueryModel {

    @Inject
    public TodayMallTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    public Application application;
    @Inject
    public Gson dataHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * For storageId "7", the body becomes {storageId: "7", numberType: "mall"} and goes to
     * getAllMallToDay. The Observable is returned unsubscribed, so threading and errors stay with
     * the caller.
     */
    @Override
    public Observable<BaseResponse<List<FirstNode>>> getFirstNodes(String storageId) {
        Map<String, Object> body = new HashMap<>();
        body.put("storageId", storageId);
        body.put("numberType", "mall");
        return mRepositoryManager.obtainRetrofitService(TimeApi.class)
                .getAllMallToDay(RequestBodyUtils.getRequestBody(body));
    }
}
