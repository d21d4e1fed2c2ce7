/*
 * Supplies AutoSignActivity with its presenter, package list and adapter from three providers.
 * injectMembers asks each provider once, in that order. The presenter goes through the
 * base-activity injector, while the static helpers set the list and adapter fields directly and
 * can also be called on their own.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.presenter.AutoSignPresenter;
import com.ixriza.post.mvp.ui.adapter.PackManageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.List;

public final class AutoSignActivity_MembersInjector implements MembersInjector<AutoSignActivity> {
  public final Provider<AutoSignPresenter> mPresenterProvider;

  public final Provider<List<PackManageEntity>> mPackListProvider;

  public final Provider<PackManageAdapter> packManageAdapterProvider;

  public AutoSignActivity_MembersInjector(Provider<AutoSignPresenter> mPresenterProvider,
      Provider<List<PackManageEntity>> mPackListProvider,
      Provider<PackManageAdapter> packManageAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPackListProvider = mPackListProvider;
    this.packManageAdapterProvider = packManageAdapterProvider;
  }

  public static MembersInjector<AutoSignActivity> create(
      Provider<AutoSignPresenter> mPresenterProvider,
      Provider<List<PackManageEntity>> mPackListProvider,
      Provider<PackManageAdapter> packManageAdapterProvider) {
    return new AutoSignActivity_MembersInjector(mPresenterProvider, mPackListProvider, packManageAdapterProvider);
  }

  @Override
  public void injectMembers(AutoSignActivity instance) {
    // The list and adapter come from separate get() calls. Whether the adapter shows the injected
    // list depends on how those providers are built, and the activity's click handling relies on
    // that.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPackList(instance, mPackListProvider.get());
    injectPackManageAdapter(instance, packManageAdapterProvider.get());
  }

  /**
   * Overwrites the field outright, so a second injection replaces the earlier list reference.
   */
  public static void injectMPackList(AutoSignActivity instance, List<PackManageEntity> mPackList) {
    instance.mPackList = mPackList;
  }

  public static void injectPackManageAdapter(AutoSignActivity instance,
      PackManageAdapter packManageAdapter) {
    instance.packManageAdapter = packManageAdapter;
  }
}
