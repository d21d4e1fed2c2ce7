/*
 * Builds the requests used to assign a package to a courier and a delivery time slot. Each method
 * puts its arguments into a fresh HashMap under the server's field names, converts it with
 * RequestBodyUtils and calls a Retrofit service from the repository manager. TimeApi serves the
 * day's time slots, and PackApi serves the dispatcher list and the final scan. The methods share
 * no state, so they can be called in any order, and each request is only sent once its Observable
 * is subscribed.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import app.contract.DeliveryModel;
import app.di.model.api.PackApi;
import app.di.model.api.TimeApi;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.FirstNode;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ActivityScope
public class AppointDeliveryModel extends BaseModel implements DeliveryModel {

    public Gson gson;
    public Application application;


    public AppointDeliveryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both branches send storageId plus a numberType, so the body shape stays the same and only
     * the endpoint and type change. For example, tag 10000 with storage "s1" posts {storageId: s1,
     * numberType: deliver} to getListDeliveryToDay.
     */
    @Override
    public Observable<BaseResponse<List<FirstNode>>> getFirstNodes(String storageId, int tag) {
        Map<String, Object> map = new HashMap<>();
        map.put("storageId", storageId);
        // tag 10000 selects the delivery time slots, any other tag the mall ones
        if (tag == 10000) {
            map.put("numberType", "deliver");
            return mRepositoryManager.obtainRetrofitService(TimeApi.class).getListDeliveryToDay(RequestBodyUtils.getRequestBody(map));
        } else {
            map.put("numberType", "mall");
            return mRepositoryManager.obtainRetrofitService(TimeApi.class).getListMallToDay(RequestBodyUtils.getRequestBody(map));

        }
    }

    /**
     * Asks PackApi.getListDispatchers for the dispatcher list of one storage, with a body that
     * carries storageId and a refresh flag.
     */
    @Override
    public Observable<BaseResponse<DispatcherBean>> getDispatcher(String storageId, boolean refresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("storageId", storageId);
        map.put("refresh", true);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getListDispatchers(RequestBodyUtils.getRequestBody(map));
    }

    /**
     * Posts to the same scanPackCode endpoint as confirmDelivery, but this body identifies the
     * item with packageId, which is built from courierId.
     */
    @Override
    public Observable<BaseResponse<Object>> submitDelivery(String storageId, String courierId, String userId, String timeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("storageId", storageId);
        map.put("packageId", courierId);
        map.put("storageTimeId", userId);
        map.put("expressUserId", timeId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).scanPackCode(RequestBodyUtils.getRequestBody(map));
    }

    /**
     * Uses the same endpoint as submitDelivery, but the item is keyed as mallCode, taken from
     * courierId, with timeId under storageTimeId and expressId under expressUserId.
     */
    @Override
    public Observable<BaseResponse<Object>> confirmDelivery(String storageId, String courierId, String timeId, String expressId) {
        Map<String, Object> map = new HashMap<>();
        map.put("storageId", storageId);
        map.put("mallCode", courierId);
        map.put("storageTimeId", timeId);
        map.put("expressUserId", expressId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).scanPackCode(RequestBodyUtils.getRequestBody(map));
    }


}
