// Stands in for RxErrorHandler (me.jessyan.rxerrorhandler), written from the app's callers.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** Turns a failed request into what the user is shown. */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
