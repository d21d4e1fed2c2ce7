/*
 * Assembles MainPresenter instances. Each get() builds a fresh presenter with new, giving its
 * constructor an ApkInfoModel and an ApkDownloadPageView from the first two providers. It then
 * fills in the error handler, Application, ImageLoader and AppManager by calling
 * MainPresenterMembersInjector. Nothing is cached between calls; whether two presenters share the
 * same injected objects depends on what the providers return.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.ApkInfoModel;
import app.contract.ApkDownloadPageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.MainPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * Only the model and view providers reach the constructor; the other four are used after it
   * returns.
   */
  private final Provider<ApkInfoModel> model;

  private final Provider<ApkDownloadPageView> view;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPresenterFactory(
      Provider<ApkInfoModel> model,
      Provider<ApkDownloadPageView> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.view = view;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The constructor runs first, so any presenter code executed during construction sees the four
   * injected fields before they are assigned here.
   */
  @Override
  public MainPresenter get() {
    MainPresenter instance = new MainPresenter(model.get(), view.get());
    MainPresenterMembersInjector.injectErrorHandler(instance,rxErrorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance,applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance,imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance,appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with the providers in this order; there are no null checks, so
   * a null provider fails only when get() runs.
   */
  public static MainPresenterFactory create(Provider<ApkInfoModel> model,
      Provider<ApkDownloadPageView> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(model,view,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

}
