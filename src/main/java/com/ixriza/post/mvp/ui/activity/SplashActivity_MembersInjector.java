/*
 * Dagger members injector for SplashActivity. Each injectMembers call takes a SplashPresenter from
 * the provider and passes it to BaseActivity_MembersInjector.injectMPresenter. create is a static
 * factory that does the same as the constructor.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<SplashPresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
