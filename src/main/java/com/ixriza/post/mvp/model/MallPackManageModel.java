/*
 * Pages through the mall orders of one storage for a fragment list, optionally filtered by status,
 * using PackApi.getListMall. Unlike most models here, it is fragment-scoped rather than
 * activity-scoped.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import app.contract.MallPackQueryModel;
import app.di.model.api.PackApi;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.MallPackManageEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@FragmentScope
public class MallPackManageModel extends BaseModel implements MallPackQueryModel {

    public Gson gson;
    public Application application;

    public MallPackManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * packageId serves as the status filter, and a null or empty value leaves mallStatus out so no
     * status filter is sent. page and size go out as page and limit. For example, page 2 and size
     * 20 with an empty filter send {page: 2, limit: 20, storageId}.
     */
    @Override
    public Observable<BaseResponse<List<MallPackManageEntity>>> queryMallPacks(String storageId, String packageId, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(packageId)) {
            map.put("mallStatus", packageId);
        }
        map.put("page", page);
        map.put("limit", size);
        map.put("storageId", storageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getListMall(RequestBodyUtils.getRequestBody(map));
    }
}
