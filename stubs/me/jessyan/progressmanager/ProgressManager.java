// Stands in for ProgressManager (me.jessyan.progressmanager), written from the app's callers.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * Upload/download progress reporting. The app only hands its client builder over and registers no
 * progress listener anywhere, so there is no body to observe and the builder is left as it is.
 */
public final class ProgressManager {
    private static final ProgressManager sInstance = new ProgressManager();

    public static ProgressManager getInstance() {
        return sInstance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
