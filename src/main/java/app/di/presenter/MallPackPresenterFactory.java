/*
 * Builds MallPackPresenter instances on demand for Dagger. The constructor only stores six
 * providers, and each get() call reads the model and view to construct a presenter, then reads
 * four framework services and hands them to MallPackPresenterMembersInjector, which sets them as
 * fields. No provider is read until get() runs, and each get() call returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.PlainModelE;
import app.contract.MallPackView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.MallPackPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallPackPresenterFactory implements Factory<MallPackPresenter> {
  public final Provider<PlainModelE> modelProvider;

  public final Provider<MallPackView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public MallPackPresenterFactory(Provider<PlainModelE> modelProvider,
      Provider<MallPackView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Java evaluates arguments left to right, so the model is read before the view. The four
   * services follow in the order written and are set only after the constructor returns, so the
   * constructor cannot use them. If any provider throws, get() fails and returns no presenter.
   */
  @Override
  public MallPackPresenter get() {
    MallPackPresenter instance = new MallPackPresenter(modelProvider.get(), viewProvider.get());
    MallPackPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MallPackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MallPackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MallPackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. It checks nothing, so a null provider fails only when get()
   * reads it.
   */
  public static MallPackPresenterFactory create(Provider<PlainModelE> modelProvider,
      Provider<MallPackView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MallPackPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
