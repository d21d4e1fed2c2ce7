/*
 * Assigns four framework services to fields of an existing MallPackPresenter, with one static
 * setter per field. The presenter factory calls these right after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.MallPackPresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallPackPresenterMembersInjector implements MembersInjector<MallPackPresenter> {
  /**
   * Sets nothing, so a caller that relies on injectMembers alone leaves all four fields untouched.
   * Only the static methods below assign them.
   */
  @Override
  public void injectMembers(MallPackPresenter instance) {
    // Members are set through the static inject methods.
  }

  public static void injectRxErrorHandler(MallPackPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MallPackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MallPackPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MallPackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
