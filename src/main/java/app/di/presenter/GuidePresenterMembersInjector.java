/*
 * Sets the four framework fields of a GuidePresenter from outside its package, one static method
 * per field, as GuidePresenterFactory.get() does right after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.GuidePresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenterMembersInjector implements MembersInjector<GuidePresenter> {
  @Override
  public void injectMembers(GuidePresenter instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Assigns straight to the presenter's field, which therefore has to be public since this class
   * lives in another package; a later call overwrites the earlier value, and null is stored as
   * given.
   */
  public static void injectErrorHandler(GuidePresenter instance,RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GuidePresenter instance,Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GuidePresenter instance,ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GuidePresenter instance,AppManager appManager) {
    instance.appManager = appManager;
  }
}
