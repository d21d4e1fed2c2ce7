/*
 * Fragment-scoped model for packages waiting to be sent. It lists them per storage point, looks up
 * the express company for an expressSn, and submits a send. Each method builds a new map, wraps it
 * through RequestBodyUtils and posts it via the PackApi Retrofit service from the inherited
 * repository manager. It returns the Observable unsubscribed and keeps no state between calls.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.SearchCompanyEntity;
import com.ixriza.post.mvp.model.entity.WaitSendEntity;

import app.contract.WaitSendActionModel;
import app.di.model.api.PackApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class WaitSendModel extends BaseModel implements WaitSendActionModel {

    @Inject
    public WaitSendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Dagger injects these fields after construction, so they cannot be used inside the
     * constructor.
     */
    @Inject
    public Application application;
    @Inject
    public Gson dataHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * mallCode, expressSn and expressName go into the body under the same key names and are posted
     * together to sendMallPackage.
     */
    @Override
    public Observable<BaseResponse<Object>> sendWaitSend(String mallCode, String expressSn, String expressName) {
        Map<String, Object> body = new HashMap<>();
        body.put("mallCode", mallCode);
        body.put("expressSn", expressSn);
        body.put("expressName", expressName);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).sendMallPackage(RequestBodyUtils.getRequestBody(body));
    }

    /**
     * The body holds only expressSn, and the reply from queryPackageName arrives wrapped as a
     * SearchCompanyEntity.
     */
    @Override
    public Observable<BaseResponse<SearchCompanyEntity>> getCompany(String expressSn) {
        Map<String, Object> body = new HashMap<>();
        body.put("expressSn", expressSn);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).queryPackageName(RequestBodyUtils.getRequestBody(body));
    }

    /**
     * Unlike the node queries in the other models, this sends only storageId, with no
     * storageTimeId or numberType, to getAllMallSentByTime.
     */
    @Override
    public Observable<BaseResponse<List<WaitSendEntity>>> getWaitSendList(String storageId) {
        Map<String, Object> body = new HashMap<>();
        body.put("storageId", storageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getAllMallSentByTime(RequestBodyUtils.getRequestBody(body));
    }
}
