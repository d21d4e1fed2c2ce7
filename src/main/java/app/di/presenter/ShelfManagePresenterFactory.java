/*
 * Builds ShelfManagePresenter instances from eight providers. get() constructs the presenter from
 * the ShelfOperationModel and AddResultView. It then fills the error handler, Application,
 * ImageLoader, AppManager, ShelfAdapter and List of ShelfEntity through
 * ShelfManagePresenterMembersInjector, whose setters write the shelfAdapter and shelfList fields
 * among others. Creating the factory resolves nothing; each get() call queries every provider
 * again.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.ShelfEntity;
import com.ixriza.post.mvp.presenter.ShelfManagePresenter;
import com.ixriza.post.mvp.ui.adapter.ShelfAdapter;

import app.contract.AddResultView;
import app.contract.ShelfOperationModel;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShelfManagePresenterFactory implements Factory<ShelfManagePresenter> {
  /**
   * Supplies the first constructor argument, requested before the view because Java evaluates
   * arguments left to right.
   */
  public final Provider<ShelfOperationModel> modelProvider;

  public final Provider<AddResultView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * The adapter provider comes before the list provider here, both in the fields and in both
   * parameter lists.
   */
  public final Provider<ShelfAdapter> adapterProvider;

  /**
   * The presenter stores the list this provider returns, not a copy.
   */
  public final Provider<List<ShelfEntity>> shelfListProvider;

  public ShelfManagePresenterFactory(
      Provider<ShelfOperationModel> modelProvider,
      Provider<AddResultView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ShelfAdapter> adapterProvider,
      Provider<List<ShelfEntity>> shelfListProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.shelfListProvider = shelfListProvider;
  }

  @Override
  public ShelfManagePresenter get() {
    // The AddResultView from viewProvider goes to the constructor. Every other value is set
    // afterwards, so the constructor cannot use any of them.
    ShelfManagePresenter instance = new ShelfManagePresenter(modelProvider.get(), viewProvider.get());
    ShelfManagePresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    ShelfManagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShelfManagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShelfManagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Adapter first, then list; the setters only assign fields, so their relative order does not
    // change the presenter.
    ShelfManagePresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    ShelfManagePresenterMembersInjector.injectShelfList(instance, shelfListProvider.get());
    // Each call returns a distinct presenter; whether two presenters share an adapter or list
    // depends on how those providers are bound.
    return instance;
  }

  public static ShelfManagePresenterFactory create(
      Provider<ShelfOperationModel> modelProvider,
      Provider<AddResultView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ShelfAdapter> adapterProvider,
      Provider<List<ShelfEntity>> shelfListProvider) {
    // Returns a new factory without calling any provider, so a failing provider surfaces only at
    // get().
    return new ShelfManagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, shelfListProvider);
  }
}
