/*
 * Handles sign-in and account data. updateUser posts credentials to PackApi.login, getUserInfo
 * fetches the user profile with no arguments, and removeUser sends a push id to
 * updateExpressUmeng. Each call builds its own body and returns an unsubscribed Observable, so no
 * state carries over between them.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import app.contract.UserModel;
import app.di.model.api.PackApi;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

@ActivityScope
public class LoginModel extends BaseModel implements UserModel {

    public Gson gson;
    public Application application;


    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * courierId is sent as username and storageId as password, and the response wraps a String.
     */
    @Override
    public Observable<BaseResponse<String>> updateUser(String courierId, String storageId) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", courierId);
        map.put("password", storageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).login(RequestBodyUtils.getRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getUserInfo();
    }

    /**
     * Posts uMengId under expressUmeng to updateExpressUmeng. The value is not checked, so a null
     * or empty id is sent as it is.
     */
    @Override
    public Observable<BaseResponse<Object>> removeUser(String uMengId) {
        Map<String, Object> map = new HashMap<>();
        map.put("expressUmeng", uMengId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).updateExpressUmeng(RequestBodyUtils.getRequestBody(map));
    }


}
