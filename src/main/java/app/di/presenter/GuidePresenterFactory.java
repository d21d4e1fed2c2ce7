/*
 * Builds GuidePresenter objects for the dependency graph. The six providers handed in are kept,
 * and each get() call first pulls a model and a view for the constructor. It then pulls four
 * framework objects and writes them into the new presenter through GuidePresenterMembersInjector.
 * The constructor runs before those four fields are set, so presenter code that reads them must
 * run after get() returns.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.PlainModelD;
import app.contract.GuideView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.GuidePresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenterFactory implements Factory<GuidePresenter> {
  /**
   * Supplies the PlainModelD passed as the first constructor argument; it is read once per get()
   * call.
   */
  private final Provider<PlainModelD> model;

  private final Provider<GuideView> view;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without checking them for null; a null provider only shows up as a
   * NullPointerException when get() calls it.
   */
  public GuidePresenterFactory(
      Provider<PlainModelD> model,
      Provider<GuideView> view,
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

  @Override
  public GuidePresenter get() {
    // Java evaluates the arguments left to right, so the model provider is asked before the view
    // provider.
    GuidePresenter instance = new GuidePresenter(model.get(), view.get());
    GuidePresenterMembersInjector.injectErrorHandler(instance,rxErrorHandlerProvider.get());
    GuidePresenterMembersInjector.injectApplication(instance,applicationProvider.get());
    GuidePresenterMembersInjector.injectImageLoader(instance,imageLoaderProvider.get());
    GuidePresenterMembersInjector.injectAppManager(instance,appManagerProvider.get());
    return instance;
  }

  public static GuidePresenterFactory create(Provider<PlainModelD> model,
      Provider<GuideView> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuidePresenterFactory(model,view,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

}
