/*
 * Puts the presenter into an activity by asking the provider for an instance and handing it to the
 * base activity's injector, which sets mPresenter. The provider is asked again on every
 * injectMembers call.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.presenter.MallPackDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallPackDetailActivity_MembersInjector implements MembersInjector<MallPackDetailActivity> {
    public final Provider<MallPackDetailPresenter> mPresenterProvider;

    public MallPackDetailActivity_MembersInjector(Provider<MallPackDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MallPackDetailActivity> create(Provider<MallPackDetailPresenter> mPresenterProvider) {
        return new MallPackDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MallPackDetailActivity instance) {
        // Runs when the component injects the activity, which happens in setupActivityComponent.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
