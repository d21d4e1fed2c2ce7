/*
 * Fills an OvertimeActivity's presenter, community adapter and community list from three providers
 * when injectMembers runs. The presenter goes through the BaseActivity injector; the other two are
 * assigned straight to the activity's public fields. The static inject methods make each
 * assignment available on its own, and create is a factory that does the same as the constructor.
 */
package com.ixriza.post.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ixriza.post.mvp.model.entity.CommunityEntity;
import com.ixriza.post.mvp.presenter.OvertimePresenter;
import com.ixriza.post.mvp.ui.adapter.CommunityAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.List;

public final class OvertimeActivity_MembersInjector implements MembersInjector<OvertimeActivity> {
  public final Provider<OvertimePresenter> mPresenterProvider;

  public final Provider<CommunityAdapter> communityAdapterProvider;

  public final Provider<List<CommunityEntity>> mCommunityListProvider;

  public OvertimeActivity_MembersInjector(
      Provider<OvertimePresenter> mPresenterProvider,
      Provider<CommunityAdapter> communityAdapterProvider,
      Provider<List<CommunityEntity>> mCommunityListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.communityAdapterProvider = communityAdapterProvider;
    this.mCommunityListProvider = mCommunityListProvider;
  }

  public static MembersInjector<OvertimeActivity> create(
      Provider<OvertimePresenter> mPresenterProvider,
      Provider<CommunityAdapter> communityAdapterProvider,
      Provider<List<CommunityEntity>> mCommunityListProvider) {
    return new OvertimeActivity_MembersInjector(
        mPresenterProvider, communityAdapterProvider, mCommunityListProvider);
  }

  @Override
  public void injectMembers(OvertimeActivity instance) {
    // Each provider is asked once per injectMembers call, so injecting the same activity again
    // replaces all three fields with whatever the providers return at that time.
    BaseActivity_MembersInjector.<OvertimePresenter>injectMPresenter(
        instance, mPresenterProvider.get());
    injectCommunityAdapter(instance, communityAdapterProvider.get());
    injectMCommunityList(instance, mCommunityListProvider.get());
  }

  public static void injectCommunityAdapter(
      OvertimeActivity instance, CommunityAdapter communityAdapter) {
    instance.communityAdapter = communityAdapter;
  }

  public static void injectMCommunityList(
      OvertimeActivity instance, List<CommunityEntity> mCommunityList) {
    // The reference is assigned with no copy; the activity later changes the entries' checked
    // flags, and anything else holding this list sees those changes.
    instance.mCommunityList = mCommunityList;
  }
}
