/*
 * Creates ScanPackPresenter objects for Dagger. Each get() reads an EmptyModel and a ScanPackView
 * for the constructor, then reads four framework services and hands them to
 * ScanPackPresenterMembersInjector to set as fields. The constructor only stores the providers,
 * they are read anew on every get(), and a new presenter is built per call.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.EmptyModel;
import app.contract.ScanPackView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.ScanPackPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanPackPresenterFactory implements Factory<ScanPackPresenter> {
  public final Provider<EmptyModel> modelProvider;

  public final Provider<ScanPackView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public ScanPackPresenterFactory(Provider<EmptyModel> modelProvider,
      Provider<ScanPackView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Argument order fixes the read order, with the model before the view, and the four field values
   * follow in the order written. They are set only after construction, so the presenter's
   * constructor runs without them. A provider that throws ends get() without a result.
   */
  @Override
  public ScanPackPresenter get() {
    ScanPackPresenter instance = new ScanPackPresenter(modelProvider.get(), viewProvider.get());
    ScanPackPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ScanPackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ScanPackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ScanPackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with no checks of its own.
   */
  public static ScanPackPresenterFactory create(Provider<EmptyModel> modelProvider,
      Provider<ScanPackView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ScanPackPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
