/*
 * Sets four framework services on an already built ScanPackPresenter, with one plain field
 * assignment per static method. ScanPackPresenterFactory calls them right after the constructor.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.ScanPackPresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanPackPresenterMembersInjector implements MembersInjector<ScanPackPresenter> {
  /**
   * Does nothing, so callers must use the static methods to fill the fields.
   */
  @Override
  public void injectMembers(ScanPackPresenter instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Replaces any error handler already in the field, so calling it twice keeps the second value.
   */
  public static void injectRxErrorHandler(ScanPackPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(ScanPackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ScanPackPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ScanPackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
