/*
 * Fills the fragment's injected fields from three providers, each read once per injectMembers
 * call: the presenter through the base fragment injector, then the adapter, then the package list.
 * The static inject methods each assign one field and can be called on their own.
 */
package com.ixriza.post.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ixriza.post.mvp.model.entity.MallPackManageEntity;
import com.ixriza.post.mvp.presenter.MallPackManagePresenter;
import com.ixriza.post.mvp.ui.adapter.node.MallPackManageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.List;

public final class MallPackManageFragment_MembersInjector implements MembersInjector<MallPackManageFragment> {
  public final Provider<MallPackManagePresenter> mPresenterProvider;

  public final Provider<MallPackManageAdapter> packManageAdapterProvider;

  public final Provider<List<MallPackManageEntity>> mPackListProvider;

  public MallPackManageFragment_MembersInjector(Provider<MallPackManagePresenter> mPresenterProvider,
      Provider<MallPackManageAdapter> packManageAdapterProvider,
      Provider<List<MallPackManageEntity>> mPackListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.packManageAdapterProvider = packManageAdapterProvider;
    this.mPackListProvider = mPackListProvider;
  }

  public static MembersInjector<MallPackManageFragment> create(
      Provider<MallPackManagePresenter> mPresenterProvider,
      Provider<MallPackManageAdapter> packManageAdapterProvider,
      Provider<List<MallPackManageEntity>> mPackListProvider) {
    return new MallPackManageFragment_MembersInjector(mPresenterProvider, packManageAdapterProvider, mPackListProvider);
  }

  @Override
  public void injectMembers(MallPackManageFragment instance) {
    // mPresenter is not declared in this fragment, so it is set through the base class's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPackManageAdapter(instance, packManageAdapterProvider.get());
    injectMPackList(instance, mPackListProvider.get());
  }

  public static void injectPackManageAdapter(MallPackManageFragment instance,
      MallPackManageAdapter packManageAdapter) {
    instance.packManageAdapter = packManageAdapter;
  }

  public static void injectMPackList(MallPackManageFragment instance,
      List<MallPackManageEntity> mPackList) {
    instance.mPackList = mPackList;
  }
}
