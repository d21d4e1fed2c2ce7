/*
 * Injects a WaitDeliverFragment's presenter and adapter from the two providers given at
 * construction. The presenter goes through the base fragment's injector, and the adapter is
 * assigned straight to the fragment's public field.
 */
package com.ixriza.post.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ixriza.post.mvp.presenter.WaitDeliverPresenter;
import com.ixriza.post.mvp.ui.adapter.node.WaitDeliverAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitDeliverFragment_MembersInjector implements MembersInjector<WaitDeliverFragment> {
  public final Provider<WaitDeliverPresenter> mPresenterProvider;

  public final Provider<WaitDeliverAdapter> mAdapterProvider;

  public WaitDeliverFragment_MembersInjector(
      Provider<WaitDeliverPresenter> mPresenterProvider,
      Provider<WaitDeliverAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<WaitDeliverFragment> create(
      Provider<WaitDeliverPresenter> mPresenterProvider,
      Provider<WaitDeliverAdapter> mAdapterProvider) {
    return new WaitDeliverFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(WaitDeliverFragment instance) {
    // The presenter is set before the adapter, and each is taken from its provider at injection
    // time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mAdapter must stay accessible from this package.
   */
  public static void injectMAdapter(WaitDeliverFragment instance, WaitDeliverAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
