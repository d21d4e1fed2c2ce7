/*
 * Fragment-scoped model for mall packages awaiting pickup, and the mallCode-keyed counterpart of
 * WaitDeliverModel. It reads first-level day nodes and per-time second nodes, lists dispatchers,
 * and posts actions to unmark, labelPackage, extraction and signPackage. Each call builds a new
 * map, converts it with RequestBodyUtils and returns the PackApi or TimeApi Observable
 * unsubscribed, so no state is shared and calls need no ordering.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.model.entity.SecondTakeNode;

import app.contract.PackActionModel;
import app.di.model.api.PackApi;
import app.di.model.api.TimeApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class WaitTakeModel extends BaseModel implements PackActionModel {

    @Inject
    public WaitTakeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Filled by Dagger after the constructor returns, so they are null during construction.
     */
    @Inject
    public Application application;
    @Inject
    public Gson dataHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Posts to the same unmark endpoint as WaitDeliverModel.confirmDelivery, but identifies the
     * item by the mallCode string instead of a parsed packageId.
     */
    @Override
    public Observable<BaseResponse<Object>> cancelTask(String code) {
        Map<String, Object> body = new HashMap<>();
        body.put("mallCode", code);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).unmark(RequestBodyUtils.getRequestBody(body));
    }

    /**
     * mallOrderId is sent under the key mallCode and posted to labelPackage.
     */
    @Override
    public Observable<BaseResponse<Object>> confirmReceipt(String mallOrderId) {
        Map<String, Object> body = new HashMap<>();
        body.put("mallCode", mallOrderId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).labelPackage(RequestBodyUtils.getRequestBody(body));
    }

    /**
     * queryTakeNodes and queryNodesByPack share the storageId plus storageTimeId body. The first
     * posts to getAllMallByTime, the second to getListMallByTime.
     */
    @Override
    public Observable<BaseResponse<List<SecondTakeNode>>> queryTakeNodes(String storageId, String storageTimeId) {
        Map<String, Object> body = new HashMap<>();
        body.put("storageId", storageId);
        body.put("storageTimeId", storageTimeId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getAllMallByTime(RequestBodyUtils.getRequestBody(body));
    }

    @Override
    public Observable<BaseResponse<List<SecondTakeNode>>> queryNodesByPack(String storageId, String storageTimeId) {
        Map<String, Object> body = new HashMap<>();
        body.put("storageId", storageId);
        body.put("storageTimeId", storageTimeId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getListMallByTime(RequestBodyUtils.getRequestBody(body));
    }

    /**
     * Sends numberType "mall", as TodayMallTaskModel does, but to getListMallToDay rather than
     * getAllMallToDay.
     */
    @Override
    public Observable<BaseResponse<List<FirstNode>>> queryFirstNodes(String storageId) {
        Map<String, Object> body = new HashMap<>();
        body.put("storageId", storageId);
        body.put("numberType", "mall");
        return mRepositoryManager.obtainRetrofitService(TimeApi.class).getListMallToDay(RequestBodyUtils.getRequestBody(body));
    }

    /**
     * pickToken is placed under expressUserId, the key WaitDeliverModel.submitDelivery uses for
     * its userId, next to mallCode, and the body is posted to extraction.
     */
    @Override
    public Observable<BaseResponse<Object>> bindCourier(String pickToken, String mallCode) {
        Map<String, Object> body = new HashMap<>();
        body.put("expressUserId", pickToken);
        body.put("mallCode", mallCode);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).extraction(RequestBodyUtils.getRequestBody(body));
    }

    /**
     * A body holding only mallCode is posted to signPackage.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteRecord(String code) {
        Map<String, Object> body = new HashMap<>();
        body.put("mallCode", code);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).signPackage(RequestBodyUtils.getRequestBody(body));
    }

    /**
     * Sends the same storageId and refresh body to getListDispatchers as
     * WaitDeliverModel.getDispatcher.
     */
    @Override
    public Observable<BaseResponse<DispatcherBean>> queryDispatcher(String storageId, boolean isRefresh) {
        Map<String, Object> body = new HashMap<>();
        body.put("storageId", storageId);
        body.put("refresh", true);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getListDispatchers(RequestBodyUtils.getRequestBody(body));
    }
}
