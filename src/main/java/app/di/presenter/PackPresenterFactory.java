/*
 * Produces PackPresenter objects. get() constructs one from a PlainModel and an EmptyView supplied
 * by the first two providers, then sets four framework dependencies on it through
 * PackPresenterMembersInjector. Each provider is asked once per call. create is a static shortcut
 * for the public constructor with the same six providers.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.EmptyView;
import app.contract.PlainModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.PackPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackPresenterFactory implements Factory<PackPresenter> {
  private final Provider<PlainModel> model;

  private final Provider<EmptyView> view;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are kept as given with no null checks; a null one throws NullPointerException only
   * when get() reaches it.
   */
  public PackPresenterFactory(
      Provider<PlainModel> model,
      Provider<EmptyView> view,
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
  public PackPresenter get() {
    // The presenter exists before its error handler, Application, ImageLoader and AppManager are
    // assigned, so its constructor must not depend on them.
    PackPresenter instance = new PackPresenter(model.get(), view.get());
    PackPresenterMembersInjector.injectErrorHandler(instance,rxErrorHandlerProvider.get());
    PackPresenterMembersInjector.injectApplication(instance,applicationProvider.get());
    PackPresenterMembersInjector.injectImageLoader(instance,imageLoaderProvider.get());
    PackPresenterMembersInjector.injectAppManager(instance,appManagerProvider.get());
    // Returns a new object on each call; no instance is cached in this factory.
    return instance;
  }

  public static PackPresenterFactory create(Provider<PlainModel> model,
      Provider<EmptyView> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PackPresenterFactory(model,view,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

}
