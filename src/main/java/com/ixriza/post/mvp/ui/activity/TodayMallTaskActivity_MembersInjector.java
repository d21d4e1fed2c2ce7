/*
 * Injects a TodayMallTaskActivity from three providers. The presenter goes through the base
 * activity's injector, and the time list and adapter are assigned directly to the activity's
 * fields. Each injectMembers call takes one fresh get() from each provider, so how these values
 * are shared depends on provider scoping. The static inject methods write the fields directly, so
 * those fields must stay accessible from this class.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.presenter.TodayMallTaskPresenter;
import com.ixriza.post.mvp.ui.adapter.TimeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.List;

public final class TodayMallTaskActivity_MembersInjector implements MembersInjector<TodayMallTaskActivity> {
  public final Provider<TodayMallTaskPresenter> mPresenterProvider;

  public final Provider<List<FirstNode>> storageTimeListProvider;

  public final Provider<TimeAdapter> timeAdapterProvider;

  public TodayMallTaskActivity_MembersInjector(
      Provider<TodayMallTaskPresenter> mPresenterProvider,
      Provider<List<FirstNode>> storageTimeListProvider,
      Provider<TimeAdapter> timeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.storageTimeListProvider = storageTimeListProvider;
    this.timeAdapterProvider = timeAdapterProvider;
  }

  /**
   * Same as calling the constructor, with the providers in the same order.
   */
  public static MembersInjector<TodayMallTaskActivity> create(
      Provider<TodayMallTaskPresenter> mPresenterProvider,
      Provider<List<FirstNode>> storageTimeListProvider,
      Provider<TimeAdapter> timeAdapterProvider) {
    return new TodayMallTaskActivity_MembersInjector(
        mPresenterProvider,
        storageTimeListProvider,
        timeAdapterProvider);
  }

  @Override
  public void injectMembers(TodayMallTaskActivity instance) {
    // Sets the presenter, then the list, then the adapter; each value is fetched now, not when the
    // injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectStorageTimeList(instance, storageTimeListProvider.get());
    injectTimeAdapter(instance, timeAdapterProvider.get());
  }

  public static void injectStorageTimeList(TodayMallTaskActivity instance,
      List<FirstNode> storageTimeList) {
    instance.storageTimeList = storageTimeList;
  }

  public static void injectTimeAdapter(TodayMallTaskActivity instance, TimeAdapter timeAdapter) {
    instance.timeAdapter = timeAdapter;
  }
}
