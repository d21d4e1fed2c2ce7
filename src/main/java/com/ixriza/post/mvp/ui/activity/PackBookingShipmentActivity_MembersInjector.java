/*
 * Dagger members injector that gives PackBookingShipmentActivity its presenter: injectMembers
 * takes one presenter from the provider on each call and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.presenter.PackBookingShipmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackBookingShipmentActivity_MembersInjector implements MembersInjector<PackBookingShipmentActivity> {
  public final Provider<PackBookingShipmentPresenter> mPresenterProvider;

  public PackBookingShipmentActivity_MembersInjector(
      Provider<PackBookingShipmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PackBookingShipmentActivity> create(
      Provider<PackBookingShipmentPresenter> mPresenterProvider) {
    return new PackBookingShipmentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PackBookingShipmentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
