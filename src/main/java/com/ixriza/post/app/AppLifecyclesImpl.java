/*
 * Installs MultiDex before the application's onCreate and, outside LeakCanary's analyzer process,
 * stores a RefWatcher in the app component's extras, where FragmentLifecycleCallbacksImpl reads it
 * when fragments are destroyed.
 */
package com.ixriza.post.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

/**
 * ================================================
 * 展示 {@link AppLifecycles} 的用法
 * <p>
 * ================================================
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
        MultiDex.install(base);  //这里比 onCreate 先执行,常用于 MultiDex 初始化,插件化框架的初始化
    }

    @Override
    public void onCreate(Application application) {
        // In the analyzer process nothing is stored under the key. RefWatcher.DISABLED is
        // LeakCanary's watcher that ignores what it is given, so the later watch calls check
        // nothing.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            //  分析进程中不做任何初始化
        } else {
            //将实例保存到 extras 中, 在 Fragment 销毁时取出使用
            ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);
        }
    }

    @Override
    public void onTerminate(Application application) {

    }
}
