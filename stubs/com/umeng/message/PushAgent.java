// Stand-in for Umeng push's PushAgent (com.umeng.message): registers the device (a token made
// once and kept in preferences), keeps the app's message and click handlers, the alias, and the
// limit on notifications shown at once. Messages come in through UmengMessageReceiver.
package com.umeng.message;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;

import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.Deque;

public class PushAgent {
    private static final String PREFS = "umeng_push";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String TOKEN_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static PushAgent sInstance;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private UmengMessageHandler mMessageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler mNotificationClickHandler = new UmengNotificationClickHandler();
    /** At most this many notifications shown at once; 0: no limit. */
    private int mDisplayNotificationNumber;
    private final Deque<Integer> mShownNotifications = new ArrayDeque<>();

    private PushAgent(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent(context);
        }
        return sInstance;
    }

    /** Hands the device token to the callback on the main thread; it needs UMConfigure.init. */
    public void register(final IUmengRegisterCallback callback) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!UMConfigure.isInit()) {
                    callback.onFailure("-1", "UMConfigure.init has not been called");
                } else {
                    callback.onSuccess(getRegistrationId());
                }
            }
        });
    }

    private synchronized String getRegistrationId() {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_DEVICE_TOKEN, null);
        if (token == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 44; i++) {
                builder.append(TOKEN_CHARS.charAt(random.nextInt(TOKEN_CHARS.length())));
            }
            token = builder.toString();
            prefs.edit().putString(KEY_DEVICE_TOKEN, token).apply();
        }
        return token;
    }

    /** Launch statistics go to Umeng's servers; the stand-in has none, so there is nothing to do. */
    public void onAppStart() {
    }

    public void setAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("alias_" + aliasType, alias).apply();
        callBack.onMessage(true, "alias " + alias + " set for " + aliasType);
    }

    public void setDisplayNotificationNumber(int number) {
        mDisplayNotificationNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        mMessageHandler = handler;
    }

    UmengMessageHandler getMessageHandler() {
        return mMessageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mNotificationClickHandler = handler;
    }

    UmengNotificationClickHandler getNotificationClickHandler() {
        return mNotificationClickHandler;
    }

    /** Counts a shown notification and removes the oldest ones above the limit. */
    synchronized void onNotificationShown(NotificationManager manager, int id) {
        mShownNotifications.addLast(id);
        while (mDisplayNotificationNumber > 0 && mShownNotifications.size() > mDisplayNotificationNumber) {
            manager.cancel(mShownNotifications.removeFirst());
        }
    }
}
