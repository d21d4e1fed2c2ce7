/*
 * Looks up express companies by name for a selection list. It sends the name to
 * PackApi.getExpresses and returns the list Observable for the caller to subscribe to.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import app.contract.ExpressCompanyListModel;
import app.di.model.api.PackApi;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.ExpressCompanyEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ActivityScope
public class ExpressCompanyModel extends BaseModel implements ExpressCompanyListModel {

    public Gson gson;
    public Application application;


    public ExpressCompanyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The name goes into the body under "name" exactly as given, with no trimming or empty check.
     * An empty or null value is sent on, and any filtering is left to the server.
     */
    @Override
    public Observable<BaseResponse<List<ExpressCompanyEntity>>> getExpressCompanies(String companyName) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", companyName);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getExpresses(RequestBodyUtils.getRequestBody(map));
    }
}
