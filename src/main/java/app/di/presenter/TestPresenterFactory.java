/*
 * Creates a TestPresenter on every get() call. The model and test view go to its constructor. The
 * error handler, Application, image loader and app manager providers are then read once each, and
 * their values are passed to the matching static methods of TestPresenterMembersInjector. The six
 * providers are stored at creation and read only inside get(). The presenter's constructor runs
 * before any of those four values are handed over.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.PlainModelC;
import app.contract.TestView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.TestPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TestPresenterFactory implements Factory<TestPresenter> {
  /**
   * Supplies the constructor's model argument on each get() call.
   */
  public final Provider<PlainModelC> modelProvider;

  public final Provider<TestView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public TestPresenterFactory(
      Provider<PlainModelC> modelProvider,
      Provider<TestView> viewProvider,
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
   * Returns a fresh presenter per call; sharing of injected values between presenters rests with
   * the providers.
   */
  @Override
  public TestPresenter get() {
    TestPresenter instance = new TestPresenter(modelProvider.get(), viewProvider.get());
    // These calls come after construction; if a provider throws, the new presenter is never
    // returned.
    TestPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    TestPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TestPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TestPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as the constructor with the same argument order.
   */
  public static TestPresenterFactory create(
      Provider<PlainModelC> modelProvider,
      Provider<TestView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TestPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
