/*
 * Supplies the activity's presenter during injection. Each injectMembers call takes a presenter
 * from the stored provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which
 * sets the presenter that the activity's callbacks use. create is a shorthand for the constructor.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.presenter.DeliverPackDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverPackDetailActivity_MembersInjector implements MembersInjector<DeliverPackDetailActivity> {
  public final Provider<DeliverPackDetailPresenter> mPresenterProvider;

  public DeliverPackDetailActivity_MembersInjector(
      Provider<DeliverPackDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliverPackDetailActivity> create(
      Provider<DeliverPackDetailPresenter> mPresenterProvider) {
    return new DeliverPackDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeliverPackDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
