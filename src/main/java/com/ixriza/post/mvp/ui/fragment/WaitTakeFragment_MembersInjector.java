/*
 * Fills a WaitTakeFragment's presenter, through the base fragment's injector, and its adapter from
 * two providers. Each injectMembers call calls get() on both providers, so their scoping decides
 * whether instances are shared.
 */
package com.ixriza.post.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ixriza.post.mvp.presenter.WaitTakePresenter;
import com.ixriza.post.mvp.ui.adapter.node.WaitTakeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitTakeFragment_MembersInjector implements MembersInjector<WaitTakeFragment> {
  public final Provider<WaitTakePresenter> mPresenterProvider;

  public final Provider<WaitTakeAdapter> mAdapterProvider;

  public WaitTakeFragment_MembersInjector(Provider<WaitTakePresenter> mPresenterProvider,
      Provider<WaitTakeAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<WaitTakeFragment> create(
      Provider<WaitTakePresenter> mPresenterProvider, Provider<WaitTakeAdapter> mAdapterProvider) {
    return new WaitTakeFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(WaitTakeFragment instance) {
    // The presenter is set before the adapter, so the base part of the fragment is filled first.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field write that WaitTakeFragment.initData reads to attach the RecyclerView and its
   * listeners.
   */
  public static void injectMAdapter(WaitTakeFragment instance, WaitTakeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
