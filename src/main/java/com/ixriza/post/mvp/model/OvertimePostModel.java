/*
 * Builds request bodies for the overtime post screen and passes them to PackApi endpoints,
 * returning each call's Observable to the presenter. Every method fills a fresh HashMap with its
 * inputs, converts it with RequestBodyUtils.getRequestBody, and calls one PackApi method obtained
 * through the repository manager handed in by the constructor. No request state is kept between
 * calls, so the methods can be called in any order.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.PostEntity;

import app.contract.PostActionModel;
import app.di.model.api.PackApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class OvertimePostModel extends BaseModel implements PostActionModel {
    /**
     * Set by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public OvertimePostModel(IRepositoryManager repositoryManager) {
        // Hands the manager to BaseModel, which exposes it as mRepositoryManager for every request
        // method below.
        super(repositoryManager);
    }

    /**
     * 获取待揽件的件列表
     */
    @Override
    public Observable<BaseResponse<List<PostEntity>>> queryPostsByIds(final String storageId,
                                                  final List<String> packageStatusList) {
        final Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("storageId",storageId);
        // packageStatusList must not be null, because size() is called on it. An empty list leaves
        // areaList out, so the body holds only storageId, while a list such as ["A","B"] is added
        // whole as the areaList value.
        if(packageStatusList.size()>0){
            stringMap.put("areaList",packageStatusList);
        }

        // Posts to getOvertimeMall, whereas queryPosts posts the same shape of body to
        // getOvertimeDeliveryList.
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getOvertimeMall(RequestBodyUtils.getRequestBody(stringMap));
    }

    /**
     * 获取待揽件的件列表
     */
    @Override
    public Observable<BaseResponse<List<PostEntity>>> queryPosts(final String storageId,
                                                                        final List<String> packageStatusList) {
        final Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("storageId",storageId);
        // Same rule as queryPostsByIds: a null list fails here, and an empty one drops areaList
        // from the body.
        if(packageStatusList.size()>0){
            stringMap.put("areaList",packageStatusList);
        }

        return mRepositoryManager.obtainRetrofitService(PackApi.class).getOvertimeDeliveryList(RequestBodyUtils.getRequestBody(stringMap));
    }

    /**
     * 包裹取消揽件
     */
    @Override
    public Observable<BaseResponse<Object>> cancelPost(final String packageId) {
        // Sends only "packageId" to the labelPackage endpoint. submitPost uses the same endpoint
        // with "mallCode" instead.
        final Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("packageId",packageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).labelPackage(RequestBodyUtils.getRequestBody(stringMap));
    }

    /**
     * 删除揽件包裹
     */
    @Override
    public Observable<BaseResponse<Object>> deletePost(final String mallCode) {
        final Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("mallCode",mallCode);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).signPackage(RequestBodyUtils.getRequestBody(stringMap));
    }


    @Override
    public void onDestroy() {
        // Adds nothing to BaseModel's teardown.
        super.onDestroy();
    }


    @Override
    public Observable<BaseResponse<Object>> queryPost(final String mallCode) {
        // Sends "mallCode" to the unmark endpoint. confirmPost below sends "packageId" to the
        // same endpoint.
        final Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("mallCode",mallCode);

        return mRepositoryManager.obtainRetrofitService(PackApi.class).unmark(RequestBodyUtils.getRequestBody(stringMap));
    }

    /**
     * 揽件提交
     */
    @Override
    public Observable<BaseResponse<Object>> submitPost(final String mallCode) {
        final Map<String, Object> stringMap = new HashMap<>();
        // A null mallCode is stored in the map as a null value rather than being dropped.
        stringMap.put("mallCode",mallCode);

        return mRepositoryManager.obtainRetrofitService(PackApi.class).labelPackage(RequestBodyUtils.getRequestBody(stringMap));
    }

    /**
     * 确认揽件
     * @param packageId 包裹id
     */
    @Override
    public Observable<BaseResponse<Object>> confirmPost(final String packageId) {
        final Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("packageId",packageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).unmark(RequestBodyUtils.getRequestBody(stringMap));
    }

}
