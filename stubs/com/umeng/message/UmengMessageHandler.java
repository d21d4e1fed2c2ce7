// Stand-in for Umeng push's UmengMessageHandler (com.umeng.message): deals with an arriving
// message, a custom (pass-through) one or a notification, which by default it shows; a tap on it
// goes to the click handler.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    private static final String CHANNEL_ID = "umeng_push";
    private static int sNextNotificationId = 1;

    public void handleMessage(Context context, UMessage msg) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(msg.display_type)) {
            dealWithCustomMessage(context, msg);
        } else {
            dealWithNotificationMessage(context, msg);
        }
    }

    /** A custom message is the app's own business: nothing is shown. */
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /** Shows the message's title, text and ticker in a notification. */
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        int id = sNextNotificationId++;
        String raw = msg.getRaw().toString();
        Notification.Builder builder = new Notification.Builder(context)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true)
                .setContentIntent(receiverIntent(context, UmengMessageReceiver.ACTION_CLICK, raw, id))
                .setDeleteIntent(receiverIntent(context, UmengMessageReceiver.ACTION_DISMISS, raw, id));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(CHANNEL_ID);
        }
        manager.notify(id, builder.build());
        PushAgent.getInstance(context).onNotificationShown(manager, id);
    }

    private static PendingIntent receiverIntent(Context context, String action, String raw, int id) {
        Intent intent = new Intent(context, UmengMessageReceiver.class);
        intent.setAction(action);
        intent.putExtra(UmengMessageReceiver.EXTRA_BODY, raw);
        return PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
