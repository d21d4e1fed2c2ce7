/*
 * Fetches one page of managed packages for a storage, optionally filtered by a single status
 * string, and returns the PackApi Observable to the presenter.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.PackManageEntity;

import app.contract.PackManageQueryModel;
import app.di.model.api.PackApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class PackManageModel extends BaseModel implements PackManageQueryModel {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public PackManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 包裹管理列表，包裹状态为空时不按状态筛选
     */
    @Override
    public Observable<BaseResponse<List<PackManageEntity>>> getPackManageList(final String storageId,
                                                    final String packageStatusList, final int page, final int limit) {
        final Map<String, Object> packMap = new HashMap<>();
        // packageStatusList is a single String. TextUtils.isEmpty treats both null and "" as
        // empty, and either one leaves packageStatus out of the body. A value such as "2" is sent
        // as packageStatus "2".
        if(!TextUtils.isEmpty(packageStatusList)){
            packMap.put("packageStatus",packageStatusList);
        }
        // page and limit are boxed to Integer and sent as given. Nothing here rejects zero or
        // negative values.
        packMap.put("page",page);
        packMap.put("limit",limit);
        packMap.put("storageId",storageId);



        return mRepositoryManager.obtainRetrofitService(PackApi.class).getListPackage(RequestBodyUtils.getRequestBody(packMap));
    }



    @Override
    public void onDestroy() {
        // Adds nothing to BaseModel's teardown.
        super.onDestroy();
    }

}
