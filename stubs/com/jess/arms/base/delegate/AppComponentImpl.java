// Stands in for MVPArms (com.jess.arms), written from the app's callers.
package com.jess.arms.base.delegate;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app component, built once from the collected options. */
final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final AppManager mAppManager;
    private final Cache<String, Object> mExtras = new IntelligentCache<>();

    AppComponentImpl(Application application, GlobalConfigModule config) {
        mApplication = application;

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.provideGsonConfiguration() != null) config.provideGsonConfiguration().configGson(application, gsonBuilder);
        mGson = gsonBuilder.create();

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        GlobalHttpHandler handler = config.provideGlobalHttpHandler();
        // This stub adds the handler's interceptor only when a handler is set, as an application
        // interceptor, and sets no timeouts; MVPArms always adds its logging RequestInterceptor as
        // a network interceptor and sets connect and read timeouts.
        if (handler != null) okHttpBuilder.addInterceptor(new RequestInterceptor(handler));
        if (config.provideOkhttpConfiguration() != null) config.provideOkhttpConfiguration().configOkhttp(application, okHttpBuilder);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(config.provideBaseUrl())
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson));
        if (config.provideRetrofitConfiguration() != null) config.provideRetrofitConfiguration().configRetrofit(application, retrofitBuilder);
        mRepositoryManager = new RepositoryManager(retrofitBuilder.build());

        // The app obtains no cache service, so the configuration is applied and its result unused.
        if (config.provideRxCacheConfiguration() != null) config.provideRxCacheConfiguration().configRxCache(application, new RxCache.Builder());

        mRxErrorHandler = RxErrorHandler.builder().with(application).responseErrorListener(config.provideResponseErrorListener()).build();
        mImageLoader = new ImageLoader(config.provideImageLoaderStrategy());
        mAppManager = AppManager.getAppManager().init(application);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }
}
