/*
 * Injects MallPackActivity's presenter: it keeps a provider and, each time injectMembers runs,
 * takes one MallPackPresenter from it and hands it to the base activity's presenter field through
 * BaseActivity_MembersInjector. create is a static factory that returns a new injector around the
 * given provider.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.presenter.MallPackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallPackActivity_MembersInjector implements MembersInjector<MallPackActivity> {
  public final Provider<MallPackPresenter> mPresenterProvider;

  public MallPackActivity_MembersInjector(Provider<MallPackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallPackActivity> create(
      Provider<MallPackPresenter> mPresenterProvider) {
    return new MallPackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallPackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
