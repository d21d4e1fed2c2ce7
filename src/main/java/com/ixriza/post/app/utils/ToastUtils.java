/*
 * Shows toasts through the application context from any thread. On the main looper the toast is
 * made and shown at once. Elsewhere the same call is posted to MAIN_HANDLER, so the Toast is
 * always built on the main thread.
 */
package com.ixriza.post.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ixriza.post.app.MApplication;

/**
 * Toasts with the application context. Calls from other threads are posted to the main thread.
 */
public class ToastUtils {

    /**
     * Created when the class loads and bound to the main looper, so posted toasts run on the UI
     * thread whichever thread calls first.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(final String message, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MApplication.getInstance().getApplicationContext(), message, duration).show();
        } else {
            MAIN_HANDLER.post(() -> Toast.makeText(MApplication.getInstance().getApplicationContext(), message, duration).show());
        }
    }
}
