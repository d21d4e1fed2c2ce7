/*
 * Fills a PackRasingShipmentActivity's injected fields from three Dagger providers: the presenter
 * goes in through the base activity's injector, then the pack list and the adapter through this
 * class's static setters. Each injectMembers call asks every provider for a value exactly once.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.model.entity.PackageEntity;
import com.ixriza.post.mvp.presenter.PackRasingShipmentPresenter;
import com.ixriza.post.mvp.ui.adapter.RaisingShipmentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.List;

public final class PackRasingShipmentActivity_MembersInjector
    implements MembersInjector<PackRasingShipmentActivity> {
  /**
   * The providers themselves are held, not their values; a value is fetched only when
   * injectMembers runs.
   */
  public final Provider<PackRasingShipmentPresenter> mPresenterProvider;

  public final Provider<List<PackageEntity>> mPackListProvider;

  public final Provider<RaisingShipmentAdapter> raisingShipmentAdapterProvider;

  public PackRasingShipmentActivity_MembersInjector(
      Provider<PackRasingShipmentPresenter> mPresenterProvider,
      Provider<List<PackageEntity>> mPackListProvider,
      Provider<RaisingShipmentAdapter> raisingShipmentAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPackListProvider = mPackListProvider;
    this.raisingShipmentAdapterProvider = raisingShipmentAdapterProvider;
  }

  /**
   * Static factory for the generated component; it does the same as calling the constructor.
   */
  public static MembersInjector<PackRasingShipmentActivity> create(
      Provider<PackRasingShipmentPresenter> mPresenterProvider,
      Provider<List<PackageEntity>> mPackListProvider,
      Provider<RaisingShipmentAdapter> raisingShipmentAdapterProvider) {
    return new PackRasingShipmentActivity_MembersInjector(
        mPresenterProvider, mPackListProvider, raisingShipmentAdapterProvider);
  }

  @Override
  public void injectMembers(PackRasingShipmentActivity instance) {
    // The presenter belongs to the mPresenter field declared by BaseActivity, so the base injector
    // makes that assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPackList(instance, mPackListProvider.get());
    injectRaisingShipmentAdapter(instance, raisingShipmentAdapterProvider.get());
  }

  /**
   * Assigns the field directly, with no null check on either argument.
   */
  public static void injectMPackList(
      PackRasingShipmentActivity instance, List<PackageEntity> mPackList) {
    instance.mPackList = mPackList;
  }

  public static void injectRaisingShipmentAdapter(
      PackRasingShipmentActivity instance,
      RaisingShipmentAdapter raisingShipmentAdapter) {
    instance.raisingShipmentAdapter = raisingShipmentAdapter;
  }
}
