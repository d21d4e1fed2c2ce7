/*
 * Fills a MineCommunityActivity's injectable fields from three providers. injectMembers takes one
 * value from each provider, passes the presenter on to the BaseActivity injector, and writes the
 * community list and adapter straight into the activity's public fields. The static inject methods
 * let each assignment be made without an injector instance. create is a factory that does the same
 * as the constructor.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.model.entity.CommunityEntity;
import com.ixriza.post.mvp.presenter.MineCommunityPresenter;
import com.ixriza.post.mvp.ui.adapter.MineCommunityAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.List;

public final class MineCommunityActivity_MembersInjector implements MembersInjector<MineCommunityActivity> {
  public final Provider<MineCommunityPresenter> mPresenterProvider;

  public final Provider<List<CommunityEntity>> mineListProvider;

  public final Provider<MineCommunityAdapter> mineCommunityAdapterProvider;

  public MineCommunityActivity_MembersInjector(
      Provider<MineCommunityPresenter> mPresenterProvider,
      Provider<List<CommunityEntity>> mineListProvider,
      Provider<MineCommunityAdapter> mineCommunityAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mineListProvider = mineListProvider;
    this.mineCommunityAdapterProvider = mineCommunityAdapterProvider;
  }

  public static MembersInjector<MineCommunityActivity> create(
      Provider<MineCommunityPresenter> mPresenterProvider,
      Provider<List<CommunityEntity>> mineListProvider,
      Provider<MineCommunityAdapter> mineCommunityAdapterProvider) {
    return new MineCommunityActivity_MembersInjector(
        mPresenterProvider, mineListProvider, mineCommunityAdapterProvider);
  }

  @Override
  public void injectMembers(MineCommunityActivity instance) {
    BaseActivity_MembersInjector.<MineCommunityPresenter>injectMPresenter(
        instance, mPresenterProvider.get());
    // Each get() runs when injection happens, so the providers' own scoping decides whether the
    // activity gets a shared or a fresh list and adapter.
    injectMineList(instance, mineListProvider.get());
    injectMineCommunityAdapter(instance, mineCommunityAdapterProvider.get());
  }

  public static void injectMineList(
      MineCommunityActivity instance, List<CommunityEntity> mineList) {
    // The reference is stored as given, with no copy, so every holder of this list instance sees
    // the same contents.
    instance.mineList = mineList;
  }

  public static void injectMineCommunityAdapter(
      MineCommunityActivity instance, MineCommunityAdapter mineCommunityAdapter) {
    // Plain field assignment: the adapter passed in is the one the activity will use.
    instance.mineCommunityAdapter = mineCommunityAdapter;
  }
}
