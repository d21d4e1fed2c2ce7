/*
 * Loads dispatchers for a storage, records a waybill at a storage, and submits a waybill together
 * with a courier user and a delivery address. Each call builds a new map from its arguments,
 * converts it through RequestBodyUtils, and returns the PackApi Observable for the presenter to
 * subscribe to. The model holds no request state, so the three calls can be made in any order.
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

import app.contract.ExtractionSubmitModel;
import app.di.model.api.PackApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Method names and endpoints do not match one to one here. updateExtraction posts to
 * regretExtraction, and submitExtraction posts to expressDelivery.
 */
@ActivityScope
public class PackSendShipmentModel extends BaseModel implements ExtractionSubmitModel {
    /**
     * Filled by field injection after the constructor has run, so it stays null until injection
     * completes.
     */
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public PackSendShipmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // refresh 不使用，请求中始终为 true
    @Override
    public Observable<BaseResponse<DispatcherBean>> getDispatcher(String storageId, boolean refresh) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("storageId",storageId);
        // Stored as a Boolean, so the body map mixes String and Boolean values.
        stringMap.put("refresh",true);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getListDispatchers(RequestBodyUtils.getRequestBody(stringMap));
    }

    @Override
    public Observable<BaseResponse<Object>> updateExtraction(String expressSn, String storageId) {
        // Posts the same two-key body to the regretExtraction endpoint that the other models'
        // submitExtraction methods use.
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("expressSn",expressSn);
        stringMap.put("storageId",storageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).regretExtraction(RequestBodyUtils.getRequestBody(stringMap));
    }

    /**
     * 查询提货条码
     * @param expressSn 运单号
     */
    @Override
    public Observable<BaseResponse<ExtractionEntity>> submitExtraction(String storageId, String expressSn, String expressUserId,
                                                       String addressName, String address) {
        // All five strings are sent unchanged. A null argument is kept in the map as a null value,
        // and RequestBodyUtils decides how that value is written.
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("storageId",storageId);
        stringMap.put("expressSn",expressSn);
        stringMap.put("expressUserId",expressUserId);
        stringMap.put("addressName",addressName);
        stringMap.put("address",address);
        // Returns an ExtractionEntity, the same result type as the getExtraction lookups in the
        // other shipment models.
        return mRepositoryManager.obtainRetrofitService(PackApi.class).expressDelivery(RequestBodyUtils.getRequestBody(stringMap));
    }
}
