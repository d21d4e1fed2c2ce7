/*
 * Injects a TodayDeliverTaskActivity from three providers. The presenter goes into the base
 * activity's mPresenter field, and the time list and adapter are written straight into the
 * activity's fields. Each injectMembers call asks each provider for a value once, so whether two
 * activities share a list or adapter depends on how those providers are scoped. The static inject
 * methods assign fields directly, so those fields must stay writable from this class.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.presenter.TodayDeliverTaskPresenter;
import com.ixriza.post.mvp.ui.adapter.TimeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.List;

public final class TodayDeliverTaskActivity_MembersInjector implements MembersInjector<TodayDeliverTaskActivity> {
  public final Provider<TodayDeliverTaskPresenter> mPresenterProvider;

  public final Provider<List<FirstNode>> storageTimeListProvider;

  public final Provider<TimeAdapter> timeAdapterProvider;

  public TodayDeliverTaskActivity_MembersInjector(
      Provider<TodayDeliverTaskPresenter> mPresenterProvider,
      Provider<List<FirstNode>> storageTimeListProvider,
      Provider<TimeAdapter> timeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.storageTimeListProvider = storageTimeListProvider;
    this.timeAdapterProvider = timeAdapterProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TodayDeliverTaskActivity> create(
      Provider<TodayDeliverTaskPresenter> mPresenterProvider,
      Provider<List<FirstNode>> storageTimeListProvider,
      Provider<TimeAdapter> timeAdapterProvider) {
    return new TodayDeliverTaskActivity_MembersInjector(
        mPresenterProvider,
        storageTimeListProvider,
        timeAdapterProvider);
  }

  @Override
  public void injectMembers(TodayDeliverTaskActivity instance) {
    // Sets the presenter first, then the list, then the adapter. Each get() runs at injection
    // time, not when the injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectStorageTimeList(instance, storageTimeListProvider.get());
    injectTimeAdapter(instance, timeAdapterProvider.get());
  }

  public static void injectStorageTimeList(TodayDeliverTaskActivity instance,
      List<FirstNode> storageTimeList) {
    instance.storageTimeList = storageTimeList;
  }

  public static void injectTimeAdapter(TodayDeliverTaskActivity instance, TimeAdapter timeAdapter) {
    instance.timeAdapter = timeAdapter;
  }
}
