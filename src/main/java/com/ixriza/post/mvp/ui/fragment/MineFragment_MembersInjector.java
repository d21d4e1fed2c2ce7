/*
 * Supplies MineFragment's presenter: it holds a Provider of MinePresenter and, on each
 * injectMembers call, takes one instance from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which assigns it to the fragment.
 */
package com.ixriza.post.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ixriza.post.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
    public final Provider<MinePresenter> mPresenterProvider;

    public MineFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MineFragment> create(Provider<MinePresenter> mPresenterProvider) {
        return new MineFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MineFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
