/*
 * Backs the package list screen with two lookups: all packages for a phone number at a storage,
 * and pickup details for a waybill. Both build a fresh map, convert it with RequestBodyUtils, and
 * return the PackApi Observable unchanged, leaving subscription and error handling to the caller.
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
import com.ixriza.post.mvp.model.entity.PackListEntity;

import app.contract.PackListQueryModel;
import app.di.model.api.PackApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PackListModel extends BaseModel implements PackListQueryModel {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public PackListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 查询提货信息
     */
    @Override
    public Observable<BaseResponse<ExtractionEntity>> getExtraction(final String expressSn, final String storageId) {
        // Uses the plain userExtraction endpoint, not the booking one, with only the waybill number
        // and storage id.
        final Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("expressSn",expressSn);
        stringMap.put("storageId",storageId);


        return mRepositoryManager.obtainRetrofitService(PackApi.class).userExtraction(RequestBodyUtils.getRequestBody(stringMap));
    }




    @Override
    public void onDestroy() {
        // Adds nothing to BaseModel's teardown.
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<PackListEntity>>> getPackList(String storageId, final String mobileNo) {
        final Map<String, Object> stringMap = new HashMap<>();
        // The phone number goes out under the key packageMobile. A null mobileNo is still put into
        // the map.
        stringMap.put("packageMobile",mobileNo);
        stringMap.put("storageId",storageId);

        // No page or limit is sent, unlike PackManageModel, so this request asks for the list
        // without paging parameters.
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getAllExpressList(RequestBodyUtils.getRequestBody(stringMap));
    }
}
