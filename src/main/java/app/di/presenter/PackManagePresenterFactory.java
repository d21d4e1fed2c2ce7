/*
 * Creates a PackManagePresenter per get() call from eight providers. The query model and the
 * no-more-data view are passed to the constructor. The error handler, Application, image loader,
 * app manager, entity list and adapter are then assigned in that order through
 * PackManagePresenterMembersInjector. The providers are stored when the factory is made and read
 * once each inside get(). All six assignments follow construction, so the presenter's constructor
 * sees those fields unset, the list and adapter included.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.NoMoreDataView;
import app.contract.PackManageQueryModel;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.presenter.PackManagePresenter;
import com.ixriza.post.mvp.ui.adapter.PackManageAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackManagePresenterFactory implements Factory<PackManagePresenter> {
  /**
   * Read once per get() for the presenter's model argument.
   */
  public final Provider<PackManageQueryModel> modelProvider;

  public final Provider<NoMoreDataView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Its value becomes the presenter's items field as the same list object, so changes to that list
   * made elsewhere show up in the presenter.
   */
  public final Provider<List<PackManageEntity>> entitiesProvider;

  /**
   * Its value is stored on its own; this factory does not connect the adapter to the entity list.
   */
  public final Provider<PackManageAdapter> adapterProvider;

  public PackManagePresenterFactory(
      Provider<PackManageQueryModel> modelProvider,
      Provider<NoMoreDataView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<PackManageEntity>> entitiesProvider,
      Provider<PackManageAdapter> adapterProvider) {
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
   * Every call yields a new presenter; whether list or adapter instances are shared between
   * presenters is decided by the providers.
   */
  @Override
  public PackManagePresenter get() {
    // Only two of the eight provided values go through the constructor.
    PackManagePresenter instance =
        new PackManagePresenter(modelProvider.get(), viewProvider.get());
    PackManagePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PackManagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PackManagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PackManagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // List and adapter come last; if either provider throws, get() fails and the partly filled
    // presenter is discarded.
    PackManagePresenterMembersInjector.injectEntities(instance, entitiesProvider.get());
    PackManagePresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Identical to calling the constructor with the same eight providers.
   */
  public static PackManagePresenterFactory create(
      Provider<PackManageQueryModel> modelProvider,
      Provider<NoMoreDataView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<PackManageEntity>> entitiesProvider,
      Provider<PackManageAdapter> adapterProvider) {
    return new PackManagePresenterFactory(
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
