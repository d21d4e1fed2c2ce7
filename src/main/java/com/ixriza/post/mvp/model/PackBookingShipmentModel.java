/*
 * Gives the booking shipment screen three network calls: dispatcher info for a storage, a pickup
 * lookup for a waybill and courier user, and a submit of a waybill at a storage. Each method
 * copies its arguments into a new map, turns it into a request body with RequestBodyUtils, and
 * returns the Observable from the matching PackApi method. No state is kept between calls.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;

import app.contract.ExtractionModel;
import app.di.model.api.PackApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PackBookingShipmentModel extends BaseModel implements ExtractionModel {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public PackBookingShipmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 获取司机掌上通信地址(预约转派)
     * @param storageId
     * @param refresh 不使用，请求中始终为 true
     */
    @Override
    public Observable<BaseResponse<DispatcherBean>> getDispatcher(String storageId, boolean refresh) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("storageId",storageId);
        // Stored as a Boolean, so the body map holds mixed String and Boolean values.
        stringMap.put("refresh",true);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getListDispatchers(RequestBodyUtils.getRequestBody(stringMap));
    }

    /**
     * 查询提货条码
     * @param expressSn 运单号
     */
    @Override
    public Observable<BaseResponse<ExtractionEntity>> getExtraction(String storageId, String expressSn, String expressUserId) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("storageId",storageId);
        stringMap.put("expressSn",expressSn);
        stringMap.put("expressUserId",expressUserId);
        // Unlike the getExtraction methods that post to userExtraction, this lookup also sends
        // expressUserId and goes to advanceDelivery.
        return mRepositoryManager.obtainRetrofitService(PackApi.class).advanceDelivery(RequestBodyUtils.getRequestBody(stringMap));
    }

    /**
     * 提交提货条码
     * @param expressSn 运单号
     */
    @Override
    public Observable<BaseResponse<Object>> submitExtraction(String expressSn, String storageId) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("expressSn",expressSn);
        stringMap.put("storageId",storageId);
        // The parameter order here is waybill first, then storage, which is the reverse of
        // getExtraction. Callers passing positional strings must keep that order.
        return mRepositoryManager.obtainRetrofitService(PackApi.class).regretExtraction(RequestBodyUtils.getRequestBody(stringMap));
    }

}
