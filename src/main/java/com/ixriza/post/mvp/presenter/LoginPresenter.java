/*
 * Signs a user in and prepares the session. login sends the credentials through the model; on a
 * non-null result it stores the returned credential, remembers the username, sends the saved push
 * device token if there is one, and then fetches the profile. loadUserInfo decides what the view
 * is told: a profile with no storage entries is a failed login, otherwise the user is stored,
 * success is reported and a current storage is chosen if none is set. All three requests share one
 * Rx error handler, which onDestroy drops.
 */
package com.ixriza.post.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.hawk.Hawk;
import com.ixriza.post.app.BaseObserver;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.app.utils.RxUtils;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.UserInfo;

import app.contract.UserModel;
import app.contract.LoginView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * 功能模块：登录
 * 功能介绍：登录后保存登录凭证并加载用户信息
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<UserModel, LoginView> {
    /**
     * Not set by the constructor; each observer built below receives whatever value this field
     * holds when its request is made.
     */
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;



    public LoginPresenter(UserModel model, LoginView rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops this presenter's reference to the handler.
        this.errorHandler = null;
    }
    public void login(String username, String password){
        mModel.updateUser(username,password).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<String>(errorHandler) {
                    @Override
                    public void onFailure(int msgCode, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> body) {
                        // A null payload ends the flow without a message: no credential is
                        // written, no profile is loaded and the view is not told anything.
                        if (body.getData() != null) {
                            //写入登陆凭证
                            MApplication.login(body.getData());
                            // Hawk returns an empty string when nothing has been saved under that
                            // key, so the device-token request below is skipped rather than sent
                            // empty.
                            String token= Hawk.get("HAWK_UMENG_DEVICE_TOKEN","");
                            Hawk.put("HAWK_LAST_TIME_LOGIN_ACCOUNT",username);

                            // updateUserInfo and loadUserInfo start as separate subscriptions, one
                            // right after the other; neither waits for the other, and a failed
                            // token update does not stop the profile load.
                            if (!TextUtils.isEmpty(token)){
                                updateUserInfo(token);
                            }
                            loadUserInfo();
                        }

                    }
                });

    }
    public void loadUserInfo(){
        mModel.getUserInfo().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<UserInfo>(errorHandler) {
                    @Override
                    public void onFailure(int msgCode, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserInfo> body) {
                        if(body.getData()!=null){
                            // A user with no storage entry counts as a failed login and is not
                            // stored; this check also guarantees that get(0) further down has an
                            // element.
                            if (body.getData().getStorageInfoList().size()==0){
                                mRootView.loginFail();
                                return;
                            }
                            //存储用户信息
                            MApplication.setUser(body.getData());
                            mRootView.loginSuccess();
                            //若当前选择的驿站为空则读取列表的第一条,并设置默认驿站
                            if(TextUtils.isEmpty(StorageManager.getInstance().getCurrentStorageId())){
                                StorageManager.getInstance().setCurrentStorage(body.getData().getStorageInfoList().get(0));
                                Timber.tag(TAG).d("当前静态存储驿站为空，设置第一号为新驿站"+""+" 驿站名称： "+StorageManager.getInstance().getCurrentStorage().getStorageName()+",驿站id: "+StorageManager.getInstance().getCurrentStorage().getStorageId());
                            }else{
                                //若不为空则仍然为原来的存储id
                                Timber.tag(TAG).d("当前静态存储驿站不为空，驿站名称： "+StorageManager.getInstance().getCurrentStorage().getStorageName()+",驿站id: "+StorageManager.getInstance().getCurrentStorage().getStorageId());
                            }



                        }
                    }
                });
    }

    public void updateUserInfo(String deviceToken){
        mModel.removeUser(deviceToken).compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int msgCode, String message) {
                        // Shows a fixed message instead of the server's message; success needs no
                        // handling.
                        ToastUtils.showShort("更新个人信息失败，请重新登录");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> body) {
                    }
                });
    }
}
