/*
 * Constructs a SplashPresenter on every get(), passing the model and a plain view to its
 * constructor. It then reads the error handler, Application, image loader and app manager
 * providers once each and writes their values in through SplashPresenterMembersInjector. No
 * provider is read before get() is called. Because the writes follow construction, the presenter's
 * constructor sees those four fields unset.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.ExtraModel;
import app.contract.PlainView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.SplashPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  /**
   * Supplies the constructor's model argument, read anew on each get().
   */
  public final Provider<ExtraModel> modelProvider;

  public final Provider<PlainView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public SplashPresenterFactory(
      Provider<ExtraModel> modelProvider,
      Provider<PlainView> viewProvider,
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
   * A new presenter per call; any sharing between calls is up to the providers.
   */
  @Override
  public SplashPresenter get() {
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), viewProvider.get());
    // All four writes follow construction; a throwing provider aborts get() with no instance
    // returned.
    SplashPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SplashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SplashPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SplashPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with the same argument order.
   */
  public static SplashPresenterFactory create(
      Provider<ExtraModel> modelProvider,
      Provider<PlainView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SplashPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
