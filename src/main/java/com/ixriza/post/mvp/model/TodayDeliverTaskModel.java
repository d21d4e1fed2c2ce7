/*
 * Activity-scoped model that fetches today's first-level delivery nodes for one storage point
 * through the TimeApi Retrofit service. Dagger passes the repository manager to the constructor
 * and fills the Application and Gson fields afterwards. getFirstNodes builds a new body on every
 * call, so nothing is kept between calls.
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

import app.contract.FirstNodeModel;
import app.di.model.api.TimeApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TodayDeliverTaskModel extends BaseModel implements FirstNodeModel {

    @Inject
    public TodayDeliverTaskModel(IRepositoryManager repositoryManager) {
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
     * For storageId "7", the body is {storageId: "7", numberType: "deliver"}, converted by
     * RequestBodyUtils and posted to getAllDeliverToDay. The returned Observable is handed back as
     * is, so the request runs only once the caller subscribes.
     */
    @Override
    public Observable<BaseResponse<List<FirstNode>>> getFirstNodes(String storageId) {
        Map<String, Object> body = new HashMap<>();
        body.put("storageId", storageId);
        body.put("numberType", "deliver");
        return mRepositoryManager.obtainRetrofitService(TimeApi.class).getAllDeliverToDay(RequestBodyUtils.getRequestBody(body));
    }
}
