/*
 * Fills SetPresenter's error handler, Application, ImageLoader and AppManager fields through four
 * static setters, each a single assignment.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.SetPresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPresenterMembersInjector implements MembersInjector<SetPresenter> {
  @Override
  public void injectMembers(SetPresenter instance) {
    // Members are set through the static inject methods.
  }

  public static void injectRxErrorHandler(
      SetPresenter instance, RxErrorHandler rxErrorHandler) {
    // Stores the handler as passed, without a null check; calling again replaces it.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SetPresenter instance, Application application) {
    // None of the setters reads another field, so they may be called in any order.
    instance.application = application;
  }

  public static void injectImageLoader(SetPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SetPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
