/*
 * Supplies an AppointDeliveryActivity with its presenter. create wraps a presenter Provider in an
 * injector, and injectMembers takes one presenter from that provider and passes it to the
 * base-activity injector, which sets the activity's presenter field.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.presenter.AppointDeliveryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointDeliveryActivity_MembersInjector implements MembersInjector<AppointDeliveryActivity> {
  public final Provider<AppointDeliveryPresenter> mPresenterProvider;

  public AppointDeliveryActivity_MembersInjector(Provider<AppointDeliveryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppointDeliveryActivity> create(
      Provider<AppointDeliveryPresenter> mPresenterProvider) {
    return new AppointDeliveryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppointDeliveryActivity instance) {
    // The provider's get() runs on every injection, so the provider's scoping decides whether the
    // activity gets a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
