/*
 * Dagger members injector for PackListActivity that sets three fields from three providers: the
 * presenter, the package list and the list adapter, in that order. injectMembers calls get() on
 * each provider once, stores the presenter through BaseActivity_MembersInjector.injectMPresenter,
 * and stores the other two through its static helpers. Those helpers write straight to the
 * activity's public fields, so the activity never creates its own list or adapter.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.model.entity.PackListEntity;
import com.ixriza.post.mvp.presenter.PackListPresenter;
import com.ixriza.post.mvp.ui.adapter.PackListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.List;

public final class PackListActivity_MembersInjector implements MembersInjector<PackListActivity> {
  public final Provider<PackListPresenter> mPresenterProvider;

  public final Provider<List<PackListEntity>> mPackListProvider;

  public final Provider<PackListAdapter> packListAdapterProvider;

  public PackListActivity_MembersInjector(Provider<PackListPresenter> mPresenterProvider,
      Provider<List<PackListEntity>> mPackListProvider,
      Provider<PackListAdapter> packListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPackListProvider = mPackListProvider;
    this.packListAdapterProvider = packListAdapterProvider;
  }

  public static MembersInjector<PackListActivity> create(
      Provider<PackListPresenter> mPresenterProvider,
      Provider<List<PackListEntity>> mPackListProvider,
      Provider<PackListAdapter> packListAdapterProvider) {
    return new PackListActivity_MembersInjector(mPresenterProvider, mPackListProvider, packListAdapterProvider);
  }

  @Override
  public void injectMembers(PackListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPackList(instance, mPackListProvider.get());
    injectPackListAdapter(instance, packListAdapterProvider.get());
  }

  public static void injectMPackList(PackListActivity instance, List<PackListEntity> mPackList) {
    instance.mPackList = mPackList;
  }

  public static void injectPackListAdapter(PackListActivity instance,
      PackListAdapter packListAdapter) {
    instance.packListAdapter = packListAdapter;
  }
}
