/*
 * Injects the presenter into an ExpressCompanyActivity. The provider is stored when the injector
 * is built and is only asked for a presenter when injectMembers runs. That presenter is passed to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.presenter.ExpressCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressCompanyActivity_MembersInjector implements MembersInjector<ExpressCompanyActivity> {
  public final Provider<ExpressCompanyPresenter> mPresenterProvider;

  public ExpressCompanyActivity_MembersInjector(Provider<ExpressCompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressCompanyActivity> create(
      Provider<ExpressCompanyPresenter> mPresenterProvider) {
    return new ExpressCompanyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
 public void injectMembers(ExpressCompanyActivity instance) {
    // The presenter is taken from the provider at injection time, not when create is called.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
