/*
 * Turns a failed request's throwable into a short user-facing message. It logs the raw message
 * first and the chosen text last, then shows that text as a snackbar. handleResponseError tests
 * the exception type in a fixed order and hands HTTP failures to convertStatusCode. A composite
 * error is walked entry by entry, and one description per inner exception is appended after a
 * prefix.
 */
package com.ixriza.post.app;

import android.content.Context;
import android.net.ParseException;

import com.jess.arms.utils.ArmsUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import io.reactivex.exceptions.CompositeException;
import io.rx_cache2.RxCacheException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import timber.log.Timber;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t.getMessage());
        // 未匹配到的错误按无网络处理
        String msg = "当前无网络，无法操作";
        if (t instanceof UnknownHostException) {
            msg = "当前无网络，无法操作";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = convertStatusCode(httpException);
        } else if (t instanceof ParseException || t instanceof JSONException || t instanceof JsonParseException
                || t instanceof JsonIOException) {
            msg = "数据解析错误";
        } else if(t instanceof RxCacheException) {
            msg = "缓存数据已过期";
        } else if (t instanceof CompositeException) {
            msg = "错误原因:";
            // 未匹配的子错误沿用上一条的描述
            String c = "";
            for (Throwable e : ((CompositeException) t).getExceptions()) {
                if (e instanceof UnknownHostException) {
                    c = "当前无网络，无法操作";
                } else if (e instanceof SocketTimeoutException) {
                    c = "请求网络超时";
                } else if (e instanceof HttpException) {
                    c = convertStatusCode((HttpException) e);
                } else if (e instanceof ParseException || e instanceof JSONException || e instanceof JsonParseException
                        || e instanceof JsonIOException) {
                    c = "数据解析错误";
                } else if(e instanceof RxCacheException) {
                    c = "缓存数据已过期";
                }
                // Because c starts empty, an unrecognised first entry still adds " ;". For entries
                // [IllegalStateException, SocketTimeoutException] the result is the prefix, then "
                // ;", then " " plus the timeout text plus ";".
                msg += (" " + c + ";");
            }
        }

        // The chosen text is logged under its own tag, separate from the raw throwable message
        // logged on entry.
        Timber.tag("HTTP-Error").w(msg);
        ArmsUtils.snackbarText(msg);
    }

    /**
     * 将Http状态码转换为相应的文字描述
     */
    private String convertStatusCode(HttpException httpException) {
        String msg = null;
        // Only 500, 404, 403 and 307 map to fixed texts. Any other code, e.g. 401, returns the
        // response's own reason phrase from message().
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
