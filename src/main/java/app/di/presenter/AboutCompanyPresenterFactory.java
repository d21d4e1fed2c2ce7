/*
 * Builds AboutCompanyPresenter instances from six injected providers. The constructor and create
 * only store the providers, so no dependency is resolved until get() runs. Each get() call
 * constructs a presenter from the ApkModel and ApkDownloadView providers. It then passes that
 * presenter, with the RxErrorHandler, Application, ImageLoader and AppManager, to the static
 * setters of AboutCompanyPresenterMembersInjector, which write them into the presenter's fields.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.AboutCompanyPresenter;

import app.contract.ApkDownloadView;
import app.contract.ApkModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutCompanyPresenterFactory implements Factory<AboutCompanyPresenter> {
  /**
   * Every provider field is final and is not null-checked, so a null provider shows up only as a
   * NullPointerException when get() calls it.
   */
  public final Provider<ApkModel> modelProvider;

  public final Provider<ApkDownloadView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public AboutCompanyPresenterFactory(
      Provider<ApkModel> modelProvider,
      Provider<ApkDownloadView> viewProvider,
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
  public AboutCompanyPresenter get() {
    // The ApkDownloadView from viewProvider is the second constructor argument. Model and
    // view are the only values the constructor receives.
    AboutCompanyPresenter instance = new AboutCompanyPresenter(modelProvider.get(), viewProvider.get());
    // These setters run after the constructor returns, so constructor code sees none of these four
    // fields set. If a provider throws here, the exception leaves get() and the partly filled
    // presenter is never returned.
    AboutCompanyPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    AboutCompanyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutCompanyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutCompanyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each call builds a new presenter; whether two presenters share a dependency depends on how
    // each provider is bound.
    return instance;
  }

  public static AboutCompanyPresenterFactory create(
      Provider<ApkModel> modelProvider,
      Provider<ApkDownloadView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as calling the constructor; each call yields a new factory.
    return new AboutCompanyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
