/*
 * Static setters that each copy one dependency into an AppointDeliveryPresenter field;
 * AppointDeliveryPresenterFactory.get() invokes all four in a fixed order after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.AppointDeliveryPresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointDeliveryPresenterMembersInjector implements MembersInjector<AppointDeliveryPresenter> {
  @Override
  public void injectMembers(AppointDeliveryPresenter instance) {
    // Members are set through the static inject methods.
  }

  public static void injectRxErrorHandler(
      AppointDeliveryPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(AppointDeliveryPresenter instance, Application application) {
    // Stores the reference as given; no null check is made, so a null Application leaves the field
    // null.
    instance.application = application;
  }

  public static void injectImageLoader(AppointDeliveryPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AppointDeliveryPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
