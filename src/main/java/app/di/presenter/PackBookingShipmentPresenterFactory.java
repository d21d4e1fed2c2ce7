/*
 * Produces a PackBookingShipmentPresenter on every get(). The presenter is built with an
 * extraction model and a booking view. Afterwards the error handler, Application, image loader and
 * app manager are fetched from their providers and written in through
 * PackBookingShipmentPresenterMembersInjector. Providers are stored at creation and consulted only
 * during get(), once each per call. The four field writes happen after the constructor returns, so
 * code in that constructor sees them unset.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.BookingView;
import app.contract.ExtractionModel;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.PackBookingShipmentPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackBookingShipmentPresenterFactory implements Factory<PackBookingShipmentPresenter> {
  /**
   * Read once per get() call to supply the presenter's model argument.
   */
  public final Provider<ExtractionModel> modelProvider;

  public final Provider<BookingView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public PackBookingShipmentPresenterFactory(
      Provider<ExtractionModel> modelProvider,
      Provider<BookingView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call builds a fresh presenter; any sharing of values between calls comes from the
   * providers, not from this class.
   */
  @Override
  public PackBookingShipmentPresenter get() {
    PackBookingShipmentPresenter instance =
        new PackBookingShipmentPresenter(modelProvider.get(), viewProvider.get());
    // Order matters only in that all four writes follow construction; a throwing provider stops
    // get() before the instance is returned.
    PackBookingShipmentPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    PackBookingShipmentPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    PackBookingShipmentPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    PackBookingShipmentPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Behaves exactly like the constructor, with the same six providers in the same order.
   */
  public static PackBookingShipmentPresenterFactory create(
      Provider<ExtractionModel> modelProvider,
      Provider<BookingView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PackBookingShipmentPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
