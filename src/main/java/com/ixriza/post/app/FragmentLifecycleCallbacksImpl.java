/*
 * Logs every fragment lifecycle step through Timber and adds two actions. Each created fragment is
 * set to retain its instance, and each destroyed fragment is passed to the RefWatcher that
 * AppLifecyclesImpl stored in the app component's extras. GlobalConfiguration registers it with
 * the framework.
 */
package com.ixriza.post.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;

import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

/**
 * ================================================
 * 展示 {@link FragmentManager.FragmentLifecycleCallbacks} 的用法
 *  
 * ================================================
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // Each message is the fragment's toString followed by the callback name; the empty array
        // means there are no format arguments.
        Timber.i(f+" - onFragmentActivityCreated", new Object[0]);
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        Timber.i(f+" - onFragmentAttached", new Object[0]);
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.i(f+" - onFragmentCreated", new Object[0]);
        // This applies to every fragment this callback sees. The same fragment object, with its
        // fields, survives activity recreation such as rotation, and its onCreate and onDestroy
        // are not run again for that change.
        f.setRetainInstance(true);//保留实例,可以使 Fragment 在屏幕发生旋转时不会进行重建
    }

    /**
     * In LeakCanary's analyzer process AppLifecyclesImpl stores nothing under this key, so there
     * the lookup yields null and the cast value cannot be used.
     */
    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        // The object read next must have been stored by AppLifecyclesImpl under the same keep key
        // built from RefWatcher's class name, and it is given each destroyed fragment. f.getActivity() is
        // used to reach the app component, so it must still be non-null here.
        Timber.i(f+" - onFragmentDestroyed", new Object[0]);
        ((RefWatcher)ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras().get(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()))).watch(f);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        Timber.i(f+" - onFragmentDetached", new Object[0]);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        Timber.i(f+" - onFragmentPaused", new Object[0]);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Timber.i(f+" - onFragmentResumed", new Object[0]);
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        Timber.i(f+" - onFragmentSaveInstanceState", new Object[0]);
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        Timber.i(f+" - onFragmentStarted", new Object[0]);
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        Timber.i(f+" - onFragmentStopped", new Object[0]);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        Timber.i(f+" - onFragmentViewCreated", new Object[0]);
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Timber.i(f+" - onFragmentViewDestroyed", new Object[0]);
    }
}
