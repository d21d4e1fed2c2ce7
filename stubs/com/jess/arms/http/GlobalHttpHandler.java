// Stands in for MVPArms (com.jess.arms), written from the app's callers.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Sees every request before it is sent and every response after it arrives. */
public interface GlobalHttpHandler {
    /** httpResult is the JSON body of the response, or null when the body is not JSON. */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
