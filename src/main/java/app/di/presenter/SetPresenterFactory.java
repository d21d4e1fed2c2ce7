/*
 * Produces SetPresenter instances for Dagger. It reads an ApkVersionModel and an ApkView for the
 * constructor, then four framework services, which SetPresenterMembersInjector writes into fields.
 * The providers are stored at construction and read again on every get(), so each call returns a
 * new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.ApkVersionModel;
import app.contract.ApkView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.SetPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPresenterFactory implements Factory<SetPresenter> {
  public final Provider<ApkVersionModel> modelProvider;

  public final Provider<ApkView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public SetPresenterFactory(Provider<ApkVersionModel> modelProvider, Provider<ApkView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The model is read before the view because arguments are evaluated left to right. The services
   * follow in the order written and are set after construction, so the constructor cannot use
   * them. A provider that throws makes get() throw with no presenter returned.
   */
  @Override
  public SetPresenter get() {
    SetPresenter instance = new SetPresenter(modelProvider.get(), viewProvider.get());
    SetPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SetPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with no checks. A null provider fails only when get() reads it.
   */
  public static SetPresenterFactory create(Provider<ApkVersionModel> modelProvider,
      Provider<ApkView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
