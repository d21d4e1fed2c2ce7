/*
 * Gives a PackActivity its presenter: injectMembers takes one value from the provider and sets it
 * through the BaseActivity injector. create is a factory that does the same as the constructor. No
 * other field of the activity is set here.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.presenter.PackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackActivity_MembersInjector implements MembersInjector<PackActivity> {
  public final Provider<PackPresenter> mPresenterProvider;

  public PackActivity_MembersInjector(Provider<PackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PackActivity> create(
      Provider<PackPresenter> mPresenterProvider) {
    return new PackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PackActivity instance) {
    BaseActivity_MembersInjector.<PackPresenter>injectMPresenter(
        instance, mPresenterProvider.get());
  }
}
