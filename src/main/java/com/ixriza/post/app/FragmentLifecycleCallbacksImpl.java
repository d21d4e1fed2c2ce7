package com.ixriza.post.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import b.k.a.h_2;

import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;

import e.t.a.b_2;

import n.a.a_2;

/**
 * ================================================
 * 展示 {@link h_2.b_2} 的用法
 *  
 * ================================================
 */
public class FragmentLifecycleCallbacksImpl extends h_2.b_2 {

    @Override
    public void onFragmentActivityCreated(h_2 fm, Fragment f, Bundle savedInstanceState) {
        // Every callback here only logs the fragment with its event name and passes no format
        // arguments.
        a_2.a(f+" - onFragmentActivityCreated", new Object[0]);
    }

    @Override
    public void onFragmentAttached(h_2 fm, Fragment f, Context context) {
        a_2.a(f+" - onFragmentAttached", new Object[0]);
    }

    @Override
    public void onFragmentCreated(h_2 fm, Fragment f, Bundle savedInstanceState) {
        a_2.a(f+" - onFragmentCreated", new Object[0]);
        // This is set for every fragment reported to this callback, not per class, so no fragment
        // is rebuilt on rotation.
        f.setRetainInstance(true);//保留实例,可以使 Fragment 在屏幕发生旋转时不会进行重建
    }

    @Override
    public void onFragmentDestroyed(h_2 fm, Fragment f) {
        // The object read next must have been stored by AppLifecyclesImpl under the same keep key
        // built from b_2's class name, and it is given each destroyed fragment. f.getActivity() is
        // used to reach the app component, so it must still be non-null here.
        a_2.a(f+" - onFragmentDestroyed", new Object[0]);
        ((b_2)ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras().get(IntelligentCache.getKeyOfKeep(b_2.class.getName()))).a(f);
    }

    @Override
    public void onFragmentDetached(h_2 fm, Fragment f) {
        a_2.a(f+" - onFragmentDetached", new Object[0]);
    }

    @Override
    public void onFragmentPaused(h_2 fm, Fragment f) {
        a_2.a(f+" - onFragmentPaused", new Object[0]);
    }

    @Override
    public void onFragmentResumed(h_2 fm, Fragment f) {
        a_2.a(f+" - onFragmentResumed", new Object[0]);
    }

    @Override
    public void onFragmentSaveInstanceState(h_2 fm, Fragment f, Bundle outState) {
        a_2.a(f+" - onFragmentSaveInstanceState", new Object[0]);
    }

    @Override
    public void onFragmentStarted(h_2 fm, Fragment f) {
        a_2.a(f+" - onFragmentStarted", new Object[0]);
    }

    @Override
    public void onFragmentStopped(h_2 fm, Fragment f) {
        a_2.a(f+" - onFragmentStopped", new Object[0]);
    }

    @Override
    public void onFragmentViewCreated(h_2 fm, Fragment f, View v, Bundle savedInstanceState) {
        a_2.a(f+" - onFragmentViewCreated", new Object[0]);
    }

    @Override
    public void onFragmentViewDestroyed(h_2 fm, Fragment f) {
        a_2.a(f+" - onFragmentViewDestroyed", new Object[0]);
    }
}
