/*
 * Adjusts each HTTP request the framework sends: onHttpRequestBefore adds the login token and
 * platform headers, and responses are passed back unchanged. Two private helpers read a
 * BaseResponse body. One tests it for code 4000. The other fetches a new token with a blocking
 * call and stores it through MApplication.login.
 */
package com.ixriza.post.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.utils.ArmsUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;

import java.io.IOException;
import java.util.Objects;

import timber.log.Timber;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    public String TAG = GlobalHttpHandlerImpl.class.getSimpleName();
    public Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public okhttp3.Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, okhttp3.Response response) {
        // The body text in httpResult is ignored, and the response is returned as received.
        return response;
    }

    /**
     * Returns an empty string when the call fails, is not 2xx or yields no data. A non-empty
     * result has already been saved by MApplication.login. The call blocks the calling thread, so
     * it must not run on the main thread.
     */
    private String getNewToken(Context context) {
        String newToken = "";
        String oldToken = MApplication.getToken();
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(new okhttp3.Request.Builder()
                .header("express-token", oldToken)
                .url(IContacts.BASE_URL + "/app_land/get_token")
                .build());
        try {
            Response newTokenResponse = call.execute();
            if (newTokenResponse.isSuccessful()) {
                String result = Objects.requireNonNull(newTokenResponse.body()).string();
                BaseResponse baseResponse = ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(result, BaseResponse.class);
                // The data field is cast to a string, so the server must return the token as plain
                // text in data.
                if (baseResponse != null && !TextUtils.isEmpty((CharSequence) baseResponse.getData())) {
                    newToken = (String) baseResponse.getData();
                    MApplication.login(newToken);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Timber.tag(TAG).d("token刷新结果: " + (TextUtils.isEmpty(newToken) ? "失败" : "成功"));
        return newToken;
    }

    @SuppressLint("TimberArgCount")
    private boolean isTokenExpired(Response response, String result, Context context) {
        try {
            // Bodies that are absent or not JSON count as not expired and are not parsed. Any
            // parse exception also gives false, so only a JSON envelope whose code is 4000 gives
            // true.
            if (response.body() == null || !RequestInterceptor.isJson(response.body().contentType())) {
                return false;
            }
            BaseResponse baseResponse = ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(result, BaseResponse.class);
            if (baseResponse != null && baseResponse.getCode() == 4000) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        String token = "";
        if (MApplication.isLogin()) {
            token = MApplication.getToken();
        }
        Timber.tag(TAG).d("token:" + (TextUtils.isEmpty(token) ? "无" : "已设置"));
        Request originalRequest = chain.request();

        // header() replaces any value already set under the same name. When the user is not logged
        // in, the token header is still sent, as an empty string.
        Request.Builder builder = originalRequest.newBuilder()
                .header("express-token", token)
                .header("OS", "Android");

        return builder.build();

    }
}
