/*
 * Dagger members injector for ShelfActivity. Each injectMembers call takes a ShelfPresenter from
 * the provider and passes it to BaseActivity_MembersInjector.injectMPresenter. create is a static
 * factory that does the same as the constructor.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.presenter.ShelfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShelfActivity_MembersInjector implements MembersInjector<ShelfActivity> {
  public final Provider<ShelfPresenter> mPresenterProvider;

  public ShelfActivity_MembersInjector(Provider<ShelfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShelfActivity> create(
      Provider<ShelfPresenter> mPresenterProvider) {
    return new ShelfActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShelfActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
