/*
 * Fills four framework-service fields of a constructed SearchPackPresenter, with each static
 * method making a single assignment. SearchPackPresenterFactory calls all four after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.SearchPackPresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPackPresenterMembersInjector implements MembersInjector<SearchPackPresenter> {
  /**
   * Empty, so it sets none of the fields; only the static methods do.
   */
  @Override
  public void injectMembers(SearchPackPresenter instance) {
    // Members are set through the static inject methods.
  }

  public static void injectRxErrorHandler(SearchPackPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SearchPackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchPackPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Overwrites the field each time it is called, so the last value passed wins.
   */
  public static void injectAppManager(SearchPackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
