/*
 * Builds MinePresenter instances for Dagger from a StorageUserModel and a UserView, then sets four
 * framework services on each through MinePresenterMembersInjector. The constructor only stores the
 * six providers. They are read on each get() call, which returns a new presenter every time.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.StorageUserModel;
import app.contract.UserView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.MinePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  public final Provider<StorageUserModel> modelProvider;

  public final Provider<UserView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public MinePresenterFactory(Provider<StorageUserModel> modelProvider, Provider<UserView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The model provider is read before the view provider because Java evaluates arguments left to
   * right. The four services are assigned after the constructor returns, so the constructor cannot
   * use them. If any provider throws, get() fails and returns nothing.
   */
  @Override
  public MinePresenter get() {
    MinePresenter instance = new MinePresenter(modelProvider.get(), viewProvider.get());
    MinePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor. No argument is checked here, so a null provider fails only
   * when get() reads it.
   */
  public static MinePresenterFactory create(Provider<StorageUserModel> modelProvider,
      Provider<UserView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
