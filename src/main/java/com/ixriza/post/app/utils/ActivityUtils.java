package com.ixriza.post.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Activity start helpers.
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Starts target from activity after delayMs milliseconds; with finish, activity is finished
     * right after the start.
     */
    public static void gotoActivity(final Activity activity, final Class<?> target, int delayMs, final boolean finish) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            activity.startActivity(new Intent(activity, target));
            if (finish && !activity.isFinishing()) {
                activity.finish();
            }
        }, delayMs);
    }
}
