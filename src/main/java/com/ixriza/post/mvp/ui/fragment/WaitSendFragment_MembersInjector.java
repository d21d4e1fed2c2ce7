/*
 * Fills a WaitSendFragment's injected fields from three providers: the presenter goes through the
 * base fragment's injector, then the pending-send list and the adapter are set directly. Each
 * injectMembers call calls get() on every provider, so the providers' scoping decides whether
 * fragments share these objects.
 */
package com.ixriza.post.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ixriza.post.mvp.model.entity.WaitSendEntity;
import com.ixriza.post.mvp.presenter.WaitSendPresenter;
import com.ixriza.post.mvp.ui.adapter.WaitSendAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.List;

public final class WaitSendFragment_MembersInjector implements MembersInjector<WaitSendFragment> {
  /**
   * Supplies the presenter that BaseFragment_MembersInjector stores on the fragment.
   */
  public final Provider<WaitSendPresenter> mPresenterProvider;

  /**
   * Supplies the list written to the fragment's mSendList field.
   */
  public final Provider<List<WaitSendEntity>> mSendListProvider;

  public final Provider<WaitSendAdapter> mSendAdapterProvider;

  public WaitSendFragment_MembersInjector(Provider<WaitSendPresenter> mPresenterProvider,
      Provider<List<WaitSendEntity>> mSendListProvider,
      Provider<WaitSendAdapter> mSendAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSendListProvider = mSendListProvider;
    this.mSendAdapterProvider = mSendAdapterProvider;
  }

  public static MembersInjector<WaitSendFragment> create(
      Provider<WaitSendPresenter> mPresenterProvider,
      Provider<List<WaitSendEntity>> mSendListProvider,
      Provider<WaitSendAdapter> mSendAdapterProvider) {
    return new WaitSendFragment_MembersInjector(mPresenterProvider, mSendListProvider, mSendAdapterProvider);
  }

  @Override
  public void injectMembers(WaitSendFragment instance) {
    // The presenter is set first, so the base part of the fragment is filled before the two fields
    // declared on WaitSendFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSendList(instance, mSendListProvider.get());
    injectMSendAdapter(instance, mSendAdapterProvider.get());
  }

  /**
   * Plain field write with no null check, so a null list from the provider is stored as is.
   */
  public static void injectMSendList(WaitSendFragment instance, List<WaitSendEntity> mSendList) {
    instance.mSendList = mSendList;
  }

  public static void injectMSendAdapter(WaitSendFragment instance, WaitSendAdapter mSendAdapter) {
    instance.mSendAdapter = mSendAdapter;
  }
}
