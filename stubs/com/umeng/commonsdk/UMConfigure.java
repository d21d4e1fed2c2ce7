// Stand-in for Umeng common's UMConfigure (com.umeng.commonsdk): takes the app key, channel and
// push secret; push registers only once init has run with a key. (The served Umeng AARs need
// Umeng's servers and native libraries, so a plain stand-in replaces them.)
package com.umeng.commonsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String TAG = "UMConfigure";
    private static boolean sLogEnabled;
    private static volatile boolean sInitialized;

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }

    /** Called before the user has agreed to the privacy terms: nothing starts yet. */
    public static void preInit(Context context, String appKey, String channel) {
        log("preInit " + appKey + " / " + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (TextUtils.isEmpty(appKey)) {
            Log.e(TAG, "init: no app key");
            return;
        }
        sInitialized = true;
        log("init " + appKey + " / " + channel + ", device type " + deviceType);
    }

    public static boolean isInit() {
        return sInitialized;
    }

    private static void log(String message) {
        if (sLogEnabled) {
            Log.i(TAG, message);
        }
    }
}
