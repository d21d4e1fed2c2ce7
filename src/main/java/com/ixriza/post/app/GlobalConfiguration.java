/*
 * Supplies the framework's global setup: the base URL, image loader, HTTP and error handlers, and
 * the Gson, OkHttp and RxCache options. It also registers the activity, fragment and application
 * lifecycle callbacks defined beside it. applyOptions fills the builder, and each inject method
 * appends one callback to the list passed in.
 */
package com.ixriza.post.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.ConfigModule;

import me.jessyan.progressmanager.ProgressManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * ================================================
 * 展示 {@link ConfigModule} 的用法
 *  
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {
    public String TAG = GlobalConfiguration.class.getSimpleName();

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        // IContacts.BASE_URL is read once, when that interface is first loaded, so the
        // post.base.url system property must be set before then to take effect.
        builder
                .baseurl(IContacts.BASE_URL);

        builder
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))// 这里可以提供一个全局处理Http请求和响应的拦截器
                .responseErrorListener(new ResponseErrorListenerImpl()) //用来处理 RxJava 统一错误
                .gsonConfiguration((context1, gsonBuilder) -> {//这里可以自己自定义配置 Gson 的参数
                    // Null fields are written as JSON nulls instead of being left out of request
                    // bodies.
                    gsonBuilder.serializeNulls();
                    // Maps whose keys are objects are written as arrays of key-value pairs rather
                    // than by the keys' toString.
                    gsonBuilder.enableComplexMapKeySerialization();
                })
                .retrofitConfiguration((context1, retrofitBuilder) -> {//这里可以自己自定义配置 Retrofit 的参数

                })
                .okhttpConfiguration((context1, okHttpBuilder) -> {//这里可以自己自定义配置 Okhttp 的参数
                    okHttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
                    // Both managers attach their interceptors to this builder, so they must be
                    // added here, before the client is built.
                    ProgressManager.getInstance().with(okHttpBuilder);
                    RetrofitUrlManager.getInstance().with(okHttpBuilder);
                })
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    // When fetching fresh data fails, RxCache may return cached data that has
                    // already expired.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);

                    return null;
                });
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }
}
