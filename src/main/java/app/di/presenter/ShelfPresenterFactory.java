/*
 * Creates ShelfPresenter instances from six providers. get() passes the SimpleModel and
 * ShelfActivityView to the constructor, then sets the error handler, Application, ImageLoader and
 * AppManager through ShelfPresenterMembersInjector. Neither the constructor nor create calls a
 * provider, so every dependency is resolved during get().
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.ShelfPresenter;

import app.contract.SimpleModel;
import app.contract.ShelfActivityView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShelfPresenterFactory implements Factory<ShelfPresenter> {
  /**
   * Provider fields are final and never null-checked; a null one fails with a NullPointerException
   * only once get() calls it.
   */
  public final Provider<SimpleModel> modelProvider;

  public final Provider<ShelfActivityView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public ShelfPresenterFactory(
      Provider<SimpleModel> modelProvider,
      Provider<ShelfActivityView> viewProvider,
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
  public ShelfPresenter get() {
    // The ShelfActivityView from viewProvider is the second constructor argument. Model and view
    // are the only values the constructor receives.
    ShelfPresenter instance = new ShelfPresenter(modelProvider.get(), viewProvider.get());
    // These four values arrive after the constructor returns, so the constructor body cannot read
    // them.
    ShelfPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    ShelfPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShelfPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShelfPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // If any provider throws earlier in this method, the exception propagates and no presenter is
    // returned.
    return instance;
  }

  public static ShelfPresenterFactory create(
      Provider<SimpleModel> modelProvider,
      Provider<ShelfActivityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to the constructor; returns a new factory on every call.
    return new ShelfPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
