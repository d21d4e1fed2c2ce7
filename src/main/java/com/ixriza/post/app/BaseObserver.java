/*
 * Base RxJava observer for calls that return a BaseResponse envelope. Successful envelopes go to
 * onSuccess. Known failure codes are handled here with a toast, and the remaining failures go to
 * onFailure. Errors thrown in the stream go to the RxErrorHandler's factory, so subclasses only
 * supply onSuccess and onFailure.
 */
package com.ixriza.post.app;

import android.content.Intent;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.ui.activity.LoginActivity;
import com.ixriza.post.mvp.ui.activity.MainActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;

import timber.log.Timber;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    public String TAG = BaseObserver.class.getSimpleName();

    public ErrorHandlerFactory mHandlerFactory;

    /**
     * rxErrorHandler must be non-null; only its handler factory is kept, for use in onError.
     */
    public BaseObserver(RxErrorHandler rxErrorHandler) {
        mHandlerFactory = rxErrorHandler.getHandlerFactory();
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<T> resp) {

        if (resp.isSuccess()) {
            onSuccess(resp);
        } else {
            switch (resp.getCode()) {
                // Code 1000 ends the session: the stored token and user are cleared, the login
                // screen opens and MainActivity is closed. Neither onSuccess nor onFailure is
                // called, so subclasses get no callback for this code.
                case 1000:
                    ToastUtils.showShort("token已失效，请重新登录！");
                    MApplication.logout();
                    ArmsUtils.startActivity(new Intent(MApplication.getInstance().getApplicationContext(), LoginActivity.class));
                    AppManager.getAppManager().killActivity(MainActivity.class);
                    break;
                //  账号或密码不能为空
                case 1001:
                    // Codes 1001 to 1003 show a fixed message and then still call onFailure with
                    // the server's own code and message.
                    ToastUtils.showShort("账号或密码不能为空");
                    onFailure(resp.getCode(), resp.getMsg());
                    break;
                //  账号或密码错误
                case 1002:
                    ToastUtils.showShort("账号或密码错误");
                    onFailure(resp.getCode(), resp.getMsg());
                    break;
                //  用户已经被停用
                case 1003:
                    ToastUtils.showShort("用户已经被停用");
                    onFailure(resp.getCode(), resp.getMsg());
                    break;
                default:
                    onFailure(resp.getCode(), resp.getMsg());
                    break;
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        Timber.tag(TAG).d("请求失败了");
        // Stream errors such as network failures never reach onFailure; they are logged and handed
        // to the framework's error handling.
        mHandlerFactory.handleError(e);
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(BaseResponse<T> resp);

    public abstract void onFailure(int code, String msg);
}
