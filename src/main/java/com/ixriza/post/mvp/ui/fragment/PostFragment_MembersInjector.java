/*
 * Dagger members injector that gives a PostFragment its presenter by taking one from the provider
 * and passing it to the base fragment's injector.
 */
package com.ixriza.post.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ixriza.post.mvp.presenter.PostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostFragment_MembersInjector implements MembersInjector<PostFragment> {
  public final Provider<PostPresenter> mPresenterProvider;

  public PostFragment_MembersInjector(Provider<PostPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostFragment> create(
      Provider<PostPresenter> mPresenterProvider) {
    return new PostFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostFragment instance) {
    // Calls the provider once for each injection, so whether instances are shared is decided by
    // the provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
