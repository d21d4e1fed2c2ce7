/*
 * Supplies a GuideActivity with its presenter. The injector holds a Provider, and on each
 * injectMembers call it takes a presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.presenter.GuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  public final Provider<GuidePresenter> mPresenterProvider;

  public GuideActivity_MembersInjector(Provider<GuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<GuidePresenter> mPresenterProvider) {
    return new GuideActivity_MembersInjector(mPresenterProvider);
  }

  @Override
 public void injectMembers(GuideActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
