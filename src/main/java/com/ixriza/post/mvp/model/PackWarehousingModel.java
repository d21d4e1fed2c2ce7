/*
 * Handles package intake at a storage: it uploads a file to an OCR endpoint, looks up a company by
 * waybill, loads shelves and shelf layers, and saves a package with its shelf code. Every call
 * except uploadFile sends a map converted by RequestBodyUtils, while uploadFile sends a multipart
 * part instead. Results come back as PackApi Observables, and nothing is cached between calls.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.SearchCompanyEntity;
import com.ixriza.post.mvp.model.entity.ShelfBean;

import app.contract.CompanyShelfModel;
import app.di.model.api.PackApi;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class PackWarehousingModel extends BaseModel implements CompanyShelfModel {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public PackWarehousingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * 文件上传
     */
    @Override
    public Observable<BaseResponse<List<String>>> uploadFile(final File file) {
        //RequestBody类型封装File与FileBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "file" and carries file.getName() as its filename; for example,
        // /cache/scan.jpg is sent as scan.jpg. OkHttp reads the file contents when it writes the
        // request, not at this line, so the file must still exist when the call runs.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).uploadFileOcr(part);
    }

    /**
     * 根据运单号查询公司
     */
    @Override
    public Observable<BaseResponse<SearchCompanyEntity>> getCompany(String expressSn) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("expressSn",expressSn);
        // Sends only expressSn. storageId is not part of this lookup.
        return mRepositoryManager.obtainRetrofitService(PackApi.class).queryPackageName(RequestBodyUtils.getRequestBody(stringMap));
    }

    /**
     * 查询货架
     */
    @Override
    public Observable<BaseResponse<ShelfBean>> getShelf(String storageId) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("storageId",storageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getListShelf(RequestBodyUtils.getRequestBody(stringMap));
    }

    /**
     * 查询货架层
     */
    @Override
    public Observable<BaseResponse<ShelfBean>> getShelfLayers(String storageId) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("storageId",storageId);
        // Posts the same storageId body as getShelf, but to getAllShelf. Both results are typed
        // ShelfBean.
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getAllShelf(RequestBodyUtils.getRequestBody(stringMap));
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<ShelfBean>> getShelfByCode(String storageShelfCode) {
        // Keyed by storageShelfCode alone, unlike getShelf and getShelfLayers, which key by
        // storageId.
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("storageShelfCode",storageShelfCode);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getAllShelfLayers(RequestBodyUtils.getRequestBody(stringMap));
    }

    /**
     * 保存包裹信息与货架
     */
    @Override
    public Observable<BaseResponse<Object>> saveCompanyShelf(String storageId, String packageCode, String packageMobile , String packageExpressName, String packageExpressSn,
                                                  String shelfCode) {
        Map<String, Object> stringMap = new HashMap<>();
        // All six values are sent as given, with no null or empty check. A null stays in the map
        // as a null value.
        stringMap.put("storageId",storageId);
        stringMap.put("packageCode",packageCode);
        stringMap.put("packageMobile",packageMobile);
        stringMap.put("packageExpressName",packageExpressName);
        stringMap.put("packageExpressSn",packageExpressSn);
        stringMap.put("shelfCode",shelfCode);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).setPushPosition(RequestBodyUtils.getRequestBody(stringMap));
    }
}
