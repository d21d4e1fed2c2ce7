// Stands in for MVPArms (com.jess.arms), written from the app's callers.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/** Sets BaseFragment's injected presenter; the app's Dagger components call it. */
public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
