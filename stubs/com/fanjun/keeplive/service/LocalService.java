// Stand-in for the keep-alive library's foreground service (com.fanjun.keeplive.service): shows
// the configured notification, runs KeepLiveService.onWorking, and onStop when it is destroyed.
package com.fanjun.keeplive.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.fanjun.keeplive.KeepLive;
import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.receiver.NotificationClickReceiver;

public class LocalService extends Service {
    public static final String CHANNEL_ID = "keep_live";
    public static final int NOTIFICATION_ID = 13691;

    private boolean mWorking;

    /**
     * Binding gives no binder in this stub. The library's LocalService returns one so that its
     * paired guard service can bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ForegroundNotification config = KeepLive.foregroundNotification;
        if (config != null) {
            startForeground(NOTIFICATION_ID, buildNotification(config));
        }
        if (!mWorking && KeepLive.keepLiveService != null) {
            mWorking = true;
            KeepLive.keepLiveService.onWorking();
        }
        return KeepLive.runMode == KeepLive.RunMode.ROGUE ? START_STICKY : START_NOT_STICKY;
    }

    private Notification buildNotification(ForegroundNotification config) {
        Intent click = new Intent(this, NotificationClickReceiver.class);
        click.setAction(NotificationClickReceiver.CLICK_NOTIFICATION);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(this)
                .setContentTitle(config.getTitle())
                .setContentText(config.getDescription())
                .setSmallIcon(config.getIconRes())
                .setOngoing(true)
                .setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, config.getTitle(),
                    NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId(CHANNEL_ID);
        }
        return builder.build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
        if (mWorking && KeepLive.keepLiveService != null) {
            mWorking = false;
            KeepLive.keepLiveService.onStop();
        }
    }
}
