/*
 * Fills the injectable fields of a ShelfManageFragment from three providers. injectMembers sets
 * the presenter through the base fragment's injector, then the adapter, then the shelf list,
 * asking each provider once per call. The static inject methods set a single field directly.
 */
package com.ixriza.post.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ixriza.post.mvp.model.entity.ShelfEntity;
import com.ixriza.post.mvp.presenter.ShelfManagePresenter;
import com.ixriza.post.mvp.ui.adapter.ShelfAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.List;

public final class ShelfManageFragment_MembersInjector implements MembersInjector<ShelfManageFragment> {
  public final Provider<ShelfManagePresenter> mPresenterProvider;
  public final Provider<ShelfAdapter> shelfAdapterProvider;
  public final Provider<List<ShelfEntity>> mShelfListProvider;

  public ShelfManageFragment_MembersInjector(
      Provider<ShelfManagePresenter> mPresenterProvider,
      Provider<ShelfAdapter> shelfAdapterProvider,
      Provider<List<ShelfEntity>> mShelfListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shelfAdapterProvider = shelfAdapterProvider;
    this.mShelfListProvider = mShelfListProvider;
  }

  public static MembersInjector<ShelfManageFragment> create(
      Provider<ShelfManagePresenter> mPresenterProvider,
      Provider<ShelfAdapter> shelfAdapterProvider,
      Provider<List<ShelfEntity>> mShelfListProvider) {
    return new ShelfManageFragment_MembersInjector(
        mPresenterProvider, shelfAdapterProvider, mShelfListProvider);
  }

  @Override
  public void injectMembers(ShelfManageFragment instance) {
    // The presenter field belongs to the base fragment, so the base-class injector assigns it.
    // Whether each get returns a shared or a new instance depends on the provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectShelfAdapter(instance, shelfAdapterProvider.get());
    injectMShelfList(instance, mShelfListProvider.get());
  }

  public static void injectShelfAdapter(ShelfManageFragment instance, ShelfAdapter shelfAdapter) {
    instance.shelfAdapter = shelfAdapter;
  }

  /**
   * Assigns the list reference as given, so the fragment works on whatever list instance the
   * provider supplied.
   */
  public static void injectMShelfList(ShelfManageFragment instance, List<ShelfEntity> mShelfList) {
    instance.mShelfList = mShelfList;
  }
}
