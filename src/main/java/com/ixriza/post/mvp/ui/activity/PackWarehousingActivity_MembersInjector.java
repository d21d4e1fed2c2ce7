/*
 * Supplies PackWarehousingActivity with its presenter: each injectMembers call takes an instance
 * from the provider and stores it through the mPresenter setter of BaseActivity.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.presenter.PackWarehousingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackWarehousingActivity_MembersInjector implements MembersInjector<PackWarehousingActivity> {
  public final Provider<PackWarehousingPresenter> mPresenterProvider;

  public PackWarehousingActivity_MembersInjector(
      Provider<PackWarehousingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PackWarehousingActivity> create(
      Provider<PackWarehousingPresenter> mPresenterProvider) {
    // Static factory that does the same as the constructor.
    return new PackWarehousingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PackWarehousingActivity instance) {
    // get is called on every injection, so injecting the same activity again replaces its
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
