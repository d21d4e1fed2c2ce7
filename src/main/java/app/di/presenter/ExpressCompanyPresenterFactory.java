/*
 * Creates an ExpressCompanyPresenter each time get() is called. The company list model and the
 * view are passed to the constructor. The Application, the error handler, the image loader and the
 * app manager are then taken from their providers and assigned through
 * ExpressCompanyPresenterMembersInjector. The factory only holds the six providers; each is asked
 * for a value once per get(), never when the factory is created. Since those four assignments
 * follow construction, the presenter's constructor cannot rely on them.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.ExpressCompanyListModel;
import app.contract.ExpressCompanyView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.ExpressCompanyPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpressCompanyPresenterFactory implements Factory<ExpressCompanyPresenter> {
  /**
   * Supplies the first constructor argument, read fresh on each get() call.
   */
  public final Provider<ExpressCompanyListModel> modelProvider;

  public final Provider<ExpressCompanyView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public ExpressCompanyPresenterFactory(
      Provider<ExpressCompanyListModel> modelProvider,
      Provider<ExpressCompanyView> viewProvider,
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
   * Returns a distinct presenter per call; sharing of the injected objects between presenters
   * rests entirely on the providers.
   */
  @Override
  public ExpressCompanyPresenter get() {
    ExpressCompanyPresenter instance =
        new ExpressCompanyPresenter(modelProvider.get(), viewProvider.get());
    // Runs right after construction; if any provider below throws, get() fails and the new
    // presenter is dropped.
    ExpressCompanyPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ExpressCompanyPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    ExpressCompanyPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ExpressCompanyPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor; the arguments keep the same order.
   */
  public static ExpressCompanyPresenterFactory create(
      Provider<ExpressCompanyListModel> modelProvider,
      Provider<ExpressCompanyView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExpressCompanyPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
