/*
 * Fills four framework fields of an ExpressCompanyPresenter, one static method per field.
 * ExpressCompanyPresenterFactory.get() calls them after building the presenter. Each call is one
 * assignment, so a later call overwrites an earlier one and null is stored as passed.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.ExpressCompanyPresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpressCompanyPresenterMembersInjector implements MembersInjector<ExpressCompanyPresenter> {
  /**
   * Changes no field on the instance it receives.
   */
  @Override
  public void injectMembers(ExpressCompanyPresenter instance) {
    // Members are set through the static inject methods.
  }

  public static void injectErrorHandler(ExpressCompanyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ExpressCompanyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ExpressCompanyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ExpressCompanyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
