/*
 * Produces AutoSignPresenter instances from eight providers. The model and AutoSignView go to the
 * constructor. After the presenter exists, get() resolves an error handler, Application,
 * ImageLoader, AppManager, a List of PackManageEntity and a PackManageAdapter, and hands each to a
 * static method of AutoSignPresenterMembersInjector. Neither the constructor nor create touches a
 * provider, so all resolution happens on each get() call.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.presenter.AutoSignPresenter;
import com.ixriza.post.mvp.ui.adapter.PackManageAdapter;

import app.contract.PackManageListModel;
import app.contract.AutoSignView;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AutoSignPresenterFactory implements Factory<AutoSignPresenter> {
  public final Provider<PackManageListModel> modelProvider;

  public final Provider<AutoSignView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list given to the presenter through injectEntities; whether successive presenters
   * get the same list or a new one depends on the provider's binding.
   */
  public final Provider<List<PackManageEntity>> packListProvider;

  /**
   * Last provider both in the constructor's parameter list and in the injection sequence of get().
   */
  public final Provider<PackManageAdapter> adapterProvider;

  public AutoSignPresenterFactory(
      Provider<PackManageListModel> modelProvider,
      Provider<AutoSignView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<PackManageEntity>> packListProvider,
      Provider<PackManageAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.packListProvider = packListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AutoSignPresenter get() {
    // The AutoSignView from viewProvider is the second constructor argument. Every other value
    // is set afterwards, so the constructor cannot use any of them.
    AutoSignPresenter instance = new AutoSignPresenter(modelProvider.get(), viewProvider.get());
    AutoSignPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AutoSignPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AutoSignPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AutoSignPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The list is injected before the adapter; both calls happen after the constructor, so neither
    // value is visible to constructor code.
    AutoSignPresenterMembersInjector.injectEntities(instance, packListProvider.get());
    AutoSignPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    // If any provider throws before this point, the exception propagates out of get() and no
    // presenter is returned.
    return instance;
  }

  public static AutoSignPresenterFactory create(
      Provider<PackManageListModel> modelProvider,
      Provider<AutoSignView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<PackManageEntity>> packListProvider,
      Provider<PackManageAdapter> adapterProvider) {
    // Arguments must follow the constructor's order: model, view, handler, Application,
    // ImageLoader, AppManager, list, adapter.
    return new AutoSignPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, packListProvider, adapterProvider);
  }
}
