/*
 * Fragment-scoped model for delivery packages at a storage point. It loads first-level day nodes
 * and second-level nodes per storage time, lists dispatchers, and posts package actions (unmark,
 * labelPackage, rejectPackage, extraction). Every method builds a new map, converts it with
 * RequestBodyUtils and passes it to a PackApi or TimeApi Retrofit service obtained from the
 * inherited repository manager. The Observable is returned untouched, so callers own subscription,
 * threading and error handling, and calls need no particular order.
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
import com.ixriza.post.mvp.model.entity.SecondDeliverNode;

import app.contract.DeliveryTraceModel;
import app.di.model.api.PackApi;
import app.di.model.api.TimeApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class WaitDeliverModel extends BaseModel implements DeliveryTraceModel {

    @Inject
    public WaitDeliverModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Dagger fills these fields only after the constructor returns, so they are still null while
     * the constructor runs.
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
     * Long.parseLong turns msg into a numeric packageId, so "1024" goes out as the number 1024. A
     * null, empty or non-digit msg throws NumberFormatException at call time, before any
     * Observable exists. The body goes to unmark.
     */
    @Override
    public Observable<BaseResponse<Object>> confirmDelivery(String msg) {
        Map<String, Object> body = new HashMap<>();
        body.put("packageId", Long.parseLong(msg));
        return mRepositoryManager.obtainRetrofitService(PackApi.class).unmark(RequestBodyUtils.getRequestBody(body));
    }

    /**
     * Uses the same parsing and the same NumberFormatException rule as confirmDelivery, but the
     * body is posted to labelPackage.
     */
    @Override
    public Observable<BaseResponse<Object>> cancelDelivery(String msg) {
        Map<String, Object> body = new HashMap<>();
        body.put("packageId", Long.parseLong(msg));
        return mRepositoryManager.obtainRetrofitService(PackApi.class).labelPackage(RequestBodyUtils.getRequestBody(body));
    }

    /**
     * Both second-node queries send the same storageId and storageTimeId body. This one posts to
     * getAllDeliverByTime, while getSecondNodesByCode posts to getListDeliverByTime.
     */
    @Override
    public Observable<BaseResponse<List<SecondDeliverNode>>> getSecondNodes(String storageId, String storageTimeId) {
        Map<String, Object> body = new HashMap<>();
        body.put("storageId", storageId);
        body.put("storageTimeId", storageTimeId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getAllDeliverByTime(RequestBodyUtils.getRequestBody(body));
    }

    @Override
    public Observable<BaseResponse<List<SecondDeliverNode>>> getSecondNodesByCode(String storageId, String storageTimeId) {
        Map<String, Object> body = new HashMap<>();
        body.put("storageId", storageId);
        body.put("storageTimeId", storageTimeId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getListDeliverByTime(RequestBodyUtils.getRequestBody(body));
    }

    /**
     * Sends the same body as TodayDeliverTaskModel.getFirstNodes, with numberType "deliver", but
     * posts it to getListDeliveryToDay instead of getAllDeliverToDay.
     */
    @Override
    public Observable<BaseResponse<List<FirstNode>>> getFirstNodes(String storageId) {
        Map<String, Object> body = new HashMap<>();
        body.put("storageId", storageId);
        body.put("numberType", "deliver");
        return mRepositoryManager.obtainRetrofitService(TimeApi.class).getListDeliveryToDay(RequestBodyUtils.getRequestBody(body));
    }

    /**
     * packageId is put into the body as the raw string rather than parsed to a long as in
     * confirmDelivery, so no NumberFormatException can arise here. The body goes to rejectPackage.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteDelivery(String packageId) {
        Map<String, Object> body = new HashMap<>();
        body.put("packageId", packageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).rejectPackage(RequestBodyUtils.getRequestBody(body));
    }

    /**
     * Posts storageId with a refresh entry to getListDispatchers. WaitTakeModel.queryDispatcher
     * uses the same endpoint and body shape.
     */
    @Override
    public Observable<BaseResponse<DispatcherBean>> getDispatcher(String storageId, boolean isRefresh) {
        Map<String, Object> body = new HashMap<>();
        body.put("storageId", storageId);
        body.put("refresh", true);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getListDispatchers(RequestBodyUtils.getRequestBody(body));
    }

    /**
     * userId travels under the key expressUserId next to the packageId string, and the body is
     * posted to extraction. WaitTakeModel.bindCourier uses the same endpoint but keys the item by
     * mallCode.
     */
    @Override
    public Observable<BaseResponse<Object>> submitDelivery(String userId, String packageId) {
        Map<String, Object> body = new HashMap<>();
        body.put("expressUserId", userId);
        body.put("packageId", packageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).extraction(RequestBodyUtils.getRequestBody(body));
    }
}
