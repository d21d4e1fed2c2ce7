// Stands in for MVPArms (com.jess.arms), written from the app's callers.
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

/** Application-level configuration hooks. */
public final class AppModule {
    private AppModule() {
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}
