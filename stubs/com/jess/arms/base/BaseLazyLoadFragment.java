// Stands in for MVPArms (com.jess.arms), written from the app's callers.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;

/**
 * Calls lazyLoadData once, the first time the fragment is both set up (after initData) and shown
 * to the user. A ViewPager's FragmentPagerAdapter marks the page it shows through
 * setUserVisibleHint(true) and the other pages through false; a fragment outside a pager keeps the
 * default hint, true.
 */
public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean mViewReady;
    private boolean mDataLoaded;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewReady = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoadData();
    }

    private void tryLoadData() {
        if (mViewReady && getUserVisibleHint() && !mDataLoaded) {
            mDataLoaded = true;
            lazyLoadData();
        }
    }

    protected abstract void lazyLoadData();
}
