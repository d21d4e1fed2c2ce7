/*
 * Dagger members injector for AboutCompanyActivity: it holds a presenter provider, and
 * injectMembers takes one presenter from it and passes it to the base activity's presenter
 * injector.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.presenter.AboutCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutCompanyActivity_MembersInjector implements MembersInjector<AboutCompanyActivity> {
  public final Provider<AboutCompanyPresenter> mPresenterProvider;

  public AboutCompanyActivity_MembersInjector(Provider<AboutCompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutCompanyActivity> create(
      Provider<AboutCompanyPresenter> mPresenterProvider) {
    return new AboutCompanyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutCompanyActivity instance) {
    // get() is called once per injection; whether the presenter it returns is new or shared
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
