/*
 * Assigns four framework dependencies to fields of a PackBookingShipmentPresenter, one static
 * method each. PackBookingShipmentPresenterFactory.get() calls them once the presenter exists. No
 * method checks its argument, so null is stored as given and the latest call wins.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.PackBookingShipmentPresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackBookingShipmentPresenterMembersInjector
    implements MembersInjector<PackBookingShipmentPresenter> {
  /**
   * Leaves the instance untouched; none of its four fields is set by this call.
   */
  @Override
  public void injectMembers(PackBookingShipmentPresenter instance) {
    // Members are set through the static inject methods.
  }

  public static void injectErrorHandler(PackBookingShipmentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PackBookingShipmentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PackBookingShipmentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PackBookingShipmentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
