/*
 * Gives MinePresenter its four framework dependencies through static setters; each setter assigns
 * one field and returns.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.MinePresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
  @Override
  public void injectMembers(MinePresenter instance) {
    // Members are set through the static inject methods.
  }

  public static void injectRxErrorHandler(
      MinePresenter instance, RxErrorHandler rxErrorHandler) {
    // No null check or copy: the handler reference is stored as passed, and a later call
    // overwrites it.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MinePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MinePresenter instance, ImageLoader imageLoader) {
    // None of these setters reads another field, so the order in which they are called does not
    // matter to this class.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MinePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
