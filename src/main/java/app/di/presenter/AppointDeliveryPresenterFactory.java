/*
 * Creates AppointDeliveryPresenter objects from six providers held in final fields. Building the
 * factory, directly or through create, resolves nothing. Every get() call asks each provider once
 * and builds the presenter from the DeliveryModel and CourierView. It then fills the presenter's
 * error handler, Application, ImageLoader and AppManager through
 * AppointDeliveryPresenterMembersInjector.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.AppointDeliveryPresenter;

import app.contract.CourierView;
import app.contract.DeliveryModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointDeliveryPresenterFactory implements Factory<AppointDeliveryPresenter> {
  /**
   * Supplies the first constructor argument; the model is requested before the view because Java
   * evaluates arguments left to right.
   */
  public final Provider<DeliveryModel> modelProvider;

  public final Provider<CourierView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public AppointDeliveryPresenterFactory(
      Provider<DeliveryModel> modelProvider,
      Provider<CourierView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AppointDeliveryPresenter get() {
    // The CourierView from viewProvider is the second constructor argument. Model and view
    // are the only values the constructor receives.
    AppointDeliveryPresenter instance = new AppointDeliveryPresenter(modelProvider.get(), viewProvider.get());
    // Values set from here on are absent while the presenter's constructor runs, so nothing the
    // constructor does can rely on them.
    AppointDeliveryPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    AppointDeliveryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AppointDeliveryPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AppointDeliveryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Nothing is cached between calls: each get() makes a new presenter, and whether two
    // presenters share the same handler or model depends on how each provider is bound.
    return instance;
  }

  public static AppointDeliveryPresenterFactory create(
      Provider<DeliveryModel> modelProvider,
      Provider<CourierView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppointDeliveryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
