package com.ixriza.post.app;

import android.content.Context;
import android.net.ParseException;

import com.jess.arms.utils.ArmsUtils;

import e.j.b.m_2;
import e.j.b.p;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import n.a.a_2;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Turns any failed request into one user-facing line, logs it and shows it in a snackbar. Checks
 * run in order and the first match wins, so a more general type placed earlier would hide the
 * later ones.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        a_2.a("Catch-Error").d(t.getMessage());
        // 未匹配到的错误按无网络处理
        String msg = "当前无网络，无法操作";
        if (t instanceof UnknownHostException) {
            msg = "当前无网络，无法操作";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = convertStatusCode(httpException);
        } else if (t instanceof ParseException || t instanceof JSONException || t instanceof p
                || t instanceof m_2) {
            msg = "数据解析错误";
        } else if(t instanceof g.b.m_2) {
            msg = "缓存数据已过期";
        } else if (t instanceof g.a.d0.a_2) {
            msg = "错误原因:";
            // 未匹配的子错误沿用上一条的描述
            String c = "";
            // Each sub-error adds " text;" to the message. If the first sub-error matches nothing,
            // c is still empty and " ;" is added. For a timeout then an unmatched error, the
            // result is "错误原因: 请求网络超时; 请求网络超时;".
            for (Throwable e : ((g.a.d0.a_2) t).a()) {
                if (e instanceof UnknownHostException) {
                    c = "当前无网络，无法操作";
                } else if (e instanceof SocketTimeoutException) {
                    c = "请求网络超时";
                } else if (e instanceof HttpException) {
                    c = convertStatusCode((HttpException) e);
                } else if (e instanceof ParseException || e instanceof JSONException || e instanceof p
                        || e instanceof m_2) {
                    c = "数据解析错误";
                } else if(e instanceof g.b.m_2) {
                    c = "缓存数据已过期";
                }
                msg += (" " + c + ";");
            }
        }

        a_2.a("HTTP-Error").d(msg);
        ArmsUtils.snackbarText(msg);
    }

    /**
     * 将Http状态码转换为相应的文字描述
     */
    private String convertStatusCode(HttpException httpException) {
        // Only 500, 404, 403 and 307 get fixed text. Any other code, such as 401, shows the
        // response's own status message instead.
        String msg = null;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
