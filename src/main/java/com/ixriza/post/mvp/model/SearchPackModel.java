/*
 * Looks up one package's details by waybill number for the storage currently selected in
 * StorageManager, and returns the PackApi Observable.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.PackDetailEntity;

import app.contract.PackDetailQueryModel;
import app.di.model.api.PackApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SearchPackModel extends BaseModel implements PackDetailQueryModel {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public SearchPackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<PackDetailEntity>> queryPackDetail(String expressSn) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("expressSn",expressSn);
        // The storage id is read from the StorageManager singleton when the method runs, not
        // passed in, so the result follows whichever storage is current at that moment. Whatever
        // getCurrentStorageId returns, including null, is put into the body.
        stringMap.put("storageId", StorageManager.getInstance().getCurrentStorageId());
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getPackageDetails(RequestBodyUtils.getRequestBody(stringMap));
    }
}
