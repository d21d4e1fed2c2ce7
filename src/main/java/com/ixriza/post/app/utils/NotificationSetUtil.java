/*
 * Checks whether the app may post notifications and opens the system settings for it, falling back
 * to the app details screen when the chosen settings activity cannot be found.
 */
package com.ixriza.post.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Checks whether the app may post notifications and opens its notification settings.
 */
public class NotificationSetUtil {

    private NotificationSetUtil() {
    }

    public static boolean isNotificationEnabled(Context context) {
        // Delegates to NotificationManagerCompat, which handles the differences between API levels
        // itself.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the app's notification settings (the app details page where there is none), then
     * calls listener.onNext().
     */
    public static void OpenNotificationSetting(Context context, OnNextListener listener) {
        Intent intent;
        // From API 26 the per-app notification screen exists and is addressed through the package
        // name extra, here the app's own getPackageName().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        // Starting an activity from a context that is not an Activity needs a new task, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
            if (!(context instanceof Activity)) {
                details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(details);
        }
        // onNext runs right after the start request, before the user has changed anything, and is
        // skipped if the fallback start also throws.
        if (listener != null) {
            listener.onNext();
        }
    }

    public interface OnNextListener {
        void onNext();
    }
}
