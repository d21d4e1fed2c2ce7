/*
 * Builds a new DeliverPackDetailPresenter on each get() call. The model and view go into its
 * constructor, then the error handler, Application, image loader and app manager are read from
 * their providers and written into the new instance through
 * DeliverPackDetailPresenterMembersInjector. The six providers are fixed when the factory is made
 * and are read only inside get(), so no provider is asked for a value until a presenter is
 * requested. Because the field writes come after the constructor, that constructor still sees
 * those four fields unset.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.PackDetailModel;
import app.contract.PackDetailView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.DeliverPackDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeliverPackDetailPresenterFactory implements Factory<DeliverPackDetailPresenter> {
  /**
   * Read once per get() for the presenter's first constructor argument; the view provider below
   * supplies the second.
   */
  public final Provider<PackDetailModel> modelProvider;

  public final Provider<PackDetailView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public DeliverPackDetailPresenterFactory(
      Provider<PackDetailModel> modelProvider,
      Provider<PackDetailView> viewProvider,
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
   * Makes a new presenter on every call; whether the model, view and other values are shared
   * between presenters depends on what their providers return.
   */
  @Override
  public DeliverPackDetailPresenter get() {
    DeliverPackDetailPresenter instance =
        new DeliverPackDetailPresenter(modelProvider.get(), viewProvider.get());
    // These four writes run after construction, in this order; if a provider throws here, the
    // partly filled instance is never returned.
    DeliverPackDetailPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    DeliverPackDetailPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    DeliverPackDetailPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    DeliverPackDetailPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as calling the constructor with the same six providers in the same order.
   */
  public static DeliverPackDetailPresenterFactory create(
      Provider<PackDetailModel> modelProvider,
      Provider<PackDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DeliverPackDetailPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
