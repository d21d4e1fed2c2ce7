// Stand-in for the keep-alive library's notification tap receiver (com.fanjun.keeplive.receiver):
// the keep-alive notification's tap lands here and goes to the app's click listener.
package com.fanjun.keeplive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fanjun.keeplive.KeepLive;

public class NotificationClickReceiver extends BroadcastReceiver {
    public static final String CLICK_NOTIFICATION = "com.fanjun.keeplive.CLICK_NOTIFICATION";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (KeepLive.foregroundNotification != null
                && KeepLive.foregroundNotification.getForegroundNotificationClickListener() != null) {
            KeepLive.foregroundNotification.getForegroundNotificationClickListener().foregroundNotificationClick(context, intent);
        }
    }
}
