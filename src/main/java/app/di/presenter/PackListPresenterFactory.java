/*
 * Builds a PackListPresenter on each get() from eight providers. The query model and the action
 * view go to the constructor. The error handler, Application, image loader and app manager, then
 * the entity list and the list adapter, are written in through PackListPresenterMembersInjector,
 * in that order. Each provider is read exactly once per call, and only inside get(). Because all
 * six writes come after construction, the presenter's constructor cannot use any of those fields,
 * including the list and the adapter.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.ActionView;
import app.contract.PackListQueryModel;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.PackListEntity;
import com.ixriza.post.mvp.presenter.PackListPresenter;
import com.ixriza.post.mvp.ui.adapter.PackListAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackListPresenterFactory implements Factory<PackListPresenter> {
  public final Provider<PackListQueryModel> modelProvider;

  public final Provider<ActionView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list that becomes the presenter's items field; the presenter holds that list
   * object itself, not a copy.
   */
  public final Provider<List<PackListEntity>> entitiesProvider;

  /**
   * Supplies the adapter stored in the presenter's adapter field; nothing here passes it the list
   * from entitiesProvider.
   */
  public final Provider<PackListAdapter> adapterProvider;

  public PackListPresenterFactory(
      Provider<PackListQueryModel> modelProvider,
      Provider<ActionView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<PackListEntity>> entitiesProvider,
      Provider<PackListAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.entitiesProvider = entitiesProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Each call returns a new presenter; whether two presenters share one list or one adapter
   * depends only on what these providers hand out.
   */
  @Override
  public PackListPresenter get() {
    // Only the model and view reach the constructor; the other six values are assigned below.
    PackListPresenter instance = new PackListPresenter(modelProvider.get(), viewProvider.get());
    PackListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PackListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PackListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PackListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The list and the adapter are set last and independently of each other; if entitiesProvider
    // throws, the adapter is never set and no presenter is returned.
    PackListPresenterMembersInjector.injectEntities(instance, entitiesProvider.get());
    PackListPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Same result as the constructor; the arguments keep the same eight-provider order.
   */
  public static PackListPresenterFactory create(
      Provider<PackListQueryModel> modelProvider,
      Provider<ActionView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<PackListEntity>> entitiesProvider,
      Provider<PackListAdapter> adapterProvider) {
    return new PackListPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        entitiesProvider,
        adapterProvider);
  }
}
