/*
 * Supplies PackSendShipmentActivity with its presenter: each injectMembers call takes an instance
 * from the provider and stores it through the mPresenter setter of BaseActivity.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.presenter.PackSendShipmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackSendShipmentActivity_MembersInjector implements MembersInjector<PackSendShipmentActivity> {
  public final Provider<PackSendShipmentPresenter> mPresenterProvider;

  public PackSendShipmentActivity_MembersInjector(
      Provider<PackSendShipmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PackSendShipmentActivity> create(
      Provider<PackSendShipmentPresenter> mPresenterProvider) {
    // Static factory that does the same as the constructor.
    return new PackSendShipmentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PackSendShipmentActivity instance) {
    // get is called on every injection, so injecting the same activity again replaces its
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
