/*
 * Provides four static setters that each assign one framework dependency to a ShelfPresenter
 * field; ShelfPresenterFactory.get() calls them in sequence after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.ShelfPresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShelfPresenterMembersInjector implements MembersInjector<ShelfPresenter> {
  @Override
  public void injectMembers(ShelfPresenter instance) {
    // Members are set through the static inject methods.
  }

  public static void injectRxErrorHandler(
      ShelfPresenter instance, RxErrorHandler rxErrorHandler) {
    // The argument is stored unchecked, so null is accepted and a second call overwrites the
    // first.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(ShelfPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShelfPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShelfPresenter instance, AppManager appManager) {
    // Writes only appManager and reads no other field, so the setters can be called in any order.
    instance.appManager = appManager;
  }
}
