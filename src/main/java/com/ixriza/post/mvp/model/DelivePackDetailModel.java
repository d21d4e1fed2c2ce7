/*
 * Backs the delivery-package detail screen with one PackApi call per action. It loads the package,
 * its dispatcher list and extraction info, and it sends the status changes timedOut,
 * rejectPackage, extraction and unmark. Each method builds a new map, passes it through
 * RequestBodyUtils and returns the service Observable without subscribing, so threading and error
 * handling are left to the caller. No state is kept between calls.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import app.contract.PackDetailModel;
import app.di.model.api.PackApi;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;
import com.ixriza.post.mvp.model.entity.PackDetailEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

@ActivityScope
public class DelivePackDetailModel extends BaseModel implements PackDetailModel {

    public Gson gson;
    public Application application;


    public DelivePackDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the same request as getDispatcher in the appointment and mall models: storageId with a
     * refresh flag, posted to getListDispatchers.
     */
    @Override
    public Observable<BaseResponse<DispatcherBean>> getDispatcher(String storageId, boolean refresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("storageId", storageId);
        map.put("refresh", true);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getListDispatchers(RequestBodyUtils.getRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<ExtractionEntity>> getExtraction(String storageId, String packageName) {
        Map<String, Object> map = new HashMap<>();
        map.put("expressSn", storageId);
        map.put("storageId", packageName);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).userExtraction(RequestBodyUtils.getRequestBody(map));
    }

    /**
     * cancelPack posts the package id alone to timedOut, and deletePack below posts the same body
     * to rejectPackage.
     */
    @Override
    public Observable<BaseResponse<Object>> cancelPack(String packageId) {
        Map<String, Object> map = new HashMap<>();
        map.put("packageId", packageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).timedOut(RequestBodyUtils.getRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<Object>> deletePack(String packageId) {
        Map<String, Object> map = new HashMap<>();
        map.put("packageId", packageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).rejectPackage(RequestBodyUtils.getRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<PackDetailEntity>> getPackDetail(String packageId) {
        Map<String, Object> map = new HashMap<>();
        map.put("packageId", packageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getPackageDetails(RequestBodyUtils.getRequestBody(map));
    }

    /**
     * Sends the first argument as expressUserId and the second as packageId to the extraction
     * endpoint. The mall detail model calls the same endpoint keyed by mallCode instead.
     */
    @Override
    public Observable<BaseResponse<Object>> updatePack(String id, String courierId) {
        Map<String, Object> map = new HashMap<>();
        map.put("expressUserId", id);
        map.put("packageId", courierId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).extraction(RequestBodyUtils.getRequestBody(map));
    }

    /**
     * Unlike the other calls, packageId is sent as a number: Long.parseLong turns "1024" into
     * 1024L. A null or non-numeric id throws NumberFormatException here, before any Observable is
     * returned.
     */
    @Override
    public Observable<BaseResponse<Object>> confirmPack(String courierId) {
        Map<String, Object> map = new HashMap<>();
        map.put("packageId", Long.parseLong(courierId));
        return mRepositoryManager.obtainRetrofitService(PackApi.class).unmark(RequestBodyUtils.getRequestBody(map));
    }
}
