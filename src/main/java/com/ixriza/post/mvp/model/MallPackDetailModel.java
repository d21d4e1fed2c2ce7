/*
 * Serves the mall-order detail screen, where an order is keyed by its mall code. Most methods send
 * mallCode to a PackApi action: signPackage, timedOut, getMallDetails, extraction, sendMallPackage
 * or unmark. searchCompany queries the package name by tracking number, and getDispatcher loads
 * the dispatcher list. Each call builds its own map and returns an unsubscribed Observable, and
 * nothing is shared between calls.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import app.contract.CompanySearchModel;
import app.di.model.api.PackApi;
import app.di.presenter.PackInfo;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.SearchCompanyEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

@ActivityScope
public class MallPackDetailModel extends BaseModel implements CompanySearchModel {

    public Gson gson;
    public Application application;


    public MallPackDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<DispatcherBean>> getDispatcher(String storageId, boolean refresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("storageId", storageId);
        map.put("refresh", true);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getListDispatchers(RequestBodyUtils.getRequestBody(map));
    }

    /**
     * Sends only expressSn, so the lookup depends on the tracking number alone, and the result
     * comes back as SearchCompanyEntity.
     */
    @Override
    public Observable<BaseResponse<SearchCompanyEntity>> searchCompany(String courierSN) {
        Map<String, Object> map = new HashMap<>();
        map.put("expressSn", courierSN);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).queryPackageName(RequestBodyUtils.getRequestBody(map));
    }

    /**
     * Posts mallCode alone to signPackage; getCompanyDetail below sends the same one-field body to
     * timedOut.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteCompany(String companyCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("mallCode", companyCode);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).signPackage(RequestBodyUtils.getRequestBody(map));
    }

    @Override
    public Observable<BaseResponse<Object>> getCompanyDetail(String companyCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("mallCode", companyCode);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).timedOut(RequestBodyUtils.getRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The order details come back as PackInfo, which is the only response type here that is not
     * taken from the entity package.
     */
    @Override
    public Observable<BaseResponse<PackInfo>> getCompanyQuota(String companyCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("mallCode", companyCode);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getMallDetails(RequestBodyUtils.getRequestBody(map));
    }

    /**
     * Sends the first argument as expressUserId and the mall code as mallCode to the same
     * extraction endpoint that the delivery detail model calls with packageId.
     */
    @Override
    public Observable<BaseResponse<Object>> updateCompany(String id, String companyCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("expressUserId", id);
        map.put("mallCode", companyCode);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).extraction(RequestBodyUtils.getRequestBody(map));
    }

    /**
     * Puts mallCode, expressSn and expressName in one body for sendMallPackage. None of the three
     * is checked, so each is sent as given.
     */
    @Override
    public Observable<BaseResponse<Object>> saveCompany(String companyCode, String courierSN, String companyName) {
        Map<String, Object> map = new HashMap<>();
        map.put("mallCode", companyCode);
        map.put("expressSn", courierSN);
        map.put("expressName", companyName);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).sendMallPackage(RequestBodyUtils.getRequestBody(map));
    }

    /**
     * The courierSN argument is sent as mallCode, so callers pass the order's mall code here, not
     * a tracking number.
     */
    @Override
    public Observable<BaseResponse<Object>> confirmCompany(String courierSN) {
        Map<String, Object> map = new HashMap<>();
        map.put("mallCode", courierSN);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).unmark(RequestBodyUtils.getRequestBody(map));
    }
}
