/*
 * Provides two network calls: a pickup lookup by waybill and storage, and a submit of the same
 * pair. Both methods build the same two-key body from expressSn and storageId and differ only in
 * the endpoint: userExtraction for the lookup, regretExtraction for the submit.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;

import app.contract.ExtractionQueryModel;
import app.di.model.api.PackApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PackRasingShipmentModel extends BaseModel implements ExtractionQueryModel {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public PackRasingShipmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 查询提货条码
     * @param expressSn 运单号
     */
    @Override
    public Observable<BaseResponse<ExtractionEntity>> getExtraction(String expressSn, String storageId) {
        // The map is rebuilt on each call, so concurrent lookups never share a body.
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("expressSn",expressSn);
        stringMap.put("storageId",storageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).userExtraction(RequestBodyUtils.getRequestBody(stringMap));
    }

    /**
     * 提交提货条码
     * @param expressSn 运单号
     */
    @Override
    public Observable<BaseResponse<Object>> submitExtraction(String expressSn, String storageId) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("expressSn",expressSn);
        // Uses the same keys and parameter order as getExtraction: waybill first, storage id
        // second.
        stringMap.put("storageId",storageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).regretExtraction(RequestBodyUtils.getRequestBody(stringMap));
    }

}
