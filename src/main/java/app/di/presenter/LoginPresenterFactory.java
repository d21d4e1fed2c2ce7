/*
 * Creates a LoginPresenter on each get() call. The model and view providers feed its constructor,
 * then the error handler, Application, ImageLoader and AppManager providers are each asked once.
 * Their results are written into the presenter through LoginPresenterMembersInjector. The static
 * create method and the public constructor take the same six providers in the same order and do
 * the same thing.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.UserModel;
import app.contract.LoginView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.LoginPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<UserModel> model;

  private final Provider<LoginView> view;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No null checks are made here; a null provider fails with a NullPointerException only later,
   * inside get().
   */
  public LoginPresenterFactory(
      Provider<UserModel> model,
      Provider<LoginView> view,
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
   * Field writes happen after the constructor returns, so the presenter's constructor cannot rely
   * on errorHandler, application, imageLoader or appManager having these values.
   */
  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(model.get(), view.get());
    LoginPresenterMembersInjector.injectErrorHandler(instance,rxErrorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance,applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance,imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance,appManagerProvider.get());
    return instance;
  }

  public static LoginPresenterFactory create(Provider<UserModel> model,
      Provider<LoginView> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenterFactory(model,view,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

}
