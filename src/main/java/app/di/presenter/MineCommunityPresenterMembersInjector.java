/*
 * Writes six values into fields of an existing MineCommunityPresenter: the four framework services
 * used by the other presenters here, plus a community list and an adapter. Each static method does
 * one plain assignment, and the factory calls them in turn after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.CommunityEntity;
import com.ixriza.post.mvp.presenter.MineCommunityPresenter;
import com.ixriza.post.mvp.ui.adapter.MineCommunityAdapter;

import java.util.List;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineCommunityPresenterMembersInjector implements MembersInjector<MineCommunityPresenter> {
  /**
   * The body is empty, so calling injectMembers leaves every field as it was. The fields are set
   * only through the static methods.
   */
  @Override
  public void injectMembers(MineCommunityPresenter instance) {
    // Members are set through the static inject methods.
  }

  public static void injectRxErrorHandler(MineCommunityPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MineCommunityPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MineCommunityPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MineCommunityPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the reference it is given, so later changes to that list through either holder are seen
   * by both.
   */
  public static void injectCommunityList(MineCommunityPresenter instance, List<CommunityEntity> communities) {
    instance.communities = communities;
  }

  public static void injectAdapter(MineCommunityPresenter instance, MineCommunityAdapter adapter) {
    instance.adapter = adapter;
  }
}
