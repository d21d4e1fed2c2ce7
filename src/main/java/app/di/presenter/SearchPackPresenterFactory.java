/*
 * Supplies SearchPackPresenter objects to Dagger. The constructor keeps six providers without
 * reading them. Then get() reads a PackDetailQueryModel and an ActivityView for the presenter
 * constructor, reads an error handler, the Application, an image loader and an app manager, and
 * passes each to SearchPackPresenterMembersInjector. Every get() call yields a separate presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.ActivityView;
import app.contract.PackDetailQueryModel;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.SearchPackPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPackPresenterFactory implements Factory<SearchPackPresenter> {
  public final Provider<PackDetailQueryModel> modelProvider;

  public final Provider<ActivityView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public SearchPackPresenterFactory(Provider<PackDetailQueryModel> modelProvider,
      Provider<ActivityView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Reads the model before the view, as Java evaluates arguments left to right, then the four
   * services in the order written. They are assigned after the constructor returns, so the
   * constructor cannot rely on them. An exception from any provider stops get() before a presenter
   * is returned.
   */
  @Override
  public SearchPackPresenter get() {
    SearchPackPresenter instance = new SearchPackPresenter(modelProvider.get(), viewProvider.get());
    SearchPackPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SearchPackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchPackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchPackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. It stores whatever it is given, null included.
   */
  public static SearchPackPresenterFactory create(Provider<PackDetailQueryModel> modelProvider,
      Provider<ActivityView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchPackPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
