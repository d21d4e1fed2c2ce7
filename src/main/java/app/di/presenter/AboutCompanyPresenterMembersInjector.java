/*
 * Writes the four framework dependencies of AboutCompanyPresenter into its fields through static
 * setters, one per field. AboutCompanyPresenterFactory.get() calls all four right after it
 * constructs the presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.AboutCompanyPresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutCompanyPresenterMembersInjector implements MembersInjector<AboutCompanyPresenter> {
  @Override
  public void injectMembers(AboutCompanyPresenter instance) {
    // Members are set through the static inject methods.
  }

  public static void injectRxErrorHandler(
      AboutCompanyPresenter instance, RxErrorHandler rxErrorHandler) {
    // Plain field assignment with no null check and no guard against reuse: a null argument leaves
    // the field null, and a second call replaces the first value.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(AboutCompanyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AboutCompanyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AboutCompanyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
