// Stands in for MVPArms (com.jess.arms), written from the app's callers.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** The options every ConfigModule adds in applyOptions; the app component is built from them. */
public final class GlobalConfigModule {
    private String mBaseUrl;
    private BaseImageLoaderStrategy mLoaderStrategy;
    private GlobalHttpHandler mHandler;
    private ResponseErrorListener mErrorListener;
    private AppModule.GsonConfiguration mGsonConfiguration;
    private ClientModule.RetrofitConfiguration mRetrofitConfiguration;
    private ClientModule.OkhttpConfiguration mOkhttpConfiguration;
    private ClientModule.RxCacheConfiguration mRxCacheConfiguration;

    private GlobalConfigModule() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public String provideBaseUrl() {
        return mBaseUrl;
    }

    public BaseImageLoaderStrategy provideImageLoaderStrategy() {
        return mLoaderStrategy;
    }

    public GlobalHttpHandler provideGlobalHttpHandler() {
        return mHandler;
    }

    public ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener;
    }

    public AppModule.GsonConfiguration provideGsonConfiguration() {
        return mGsonConfiguration;
    }

    public ClientModule.RetrofitConfiguration provideRetrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    public ClientModule.OkhttpConfiguration provideOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    public ClientModule.RxCacheConfiguration provideRxCacheConfiguration() {
        return mRxCacheConfiguration;
    }

    public static final class Builder {
        private final GlobalConfigModule mModule = new GlobalConfigModule();

        private Builder() {
        }

        /**
         * This stub stores any string, null included; MVPArms throws when the URL is empty and
         * keeps it parsed as an HttpUrl.
         */
        public Builder baseurl(String baseUrl) {
            mModule.mBaseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            mModule.mLoaderStrategy = loaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            mModule.mHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            mModule.mErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            mModule.mGsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            mModule.mRetrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            mModule.mOkhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration rxCacheConfiguration) {
            mModule.mRxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        /**
         * Returns the one module this builder keeps filling, so a setter called after build still
         * changes it; MVPArms builds a new module from the builder's values.
         */
        public GlobalConfigModule build() {
            return mModule;
        }
    }
}
