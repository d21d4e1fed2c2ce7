/*
 * Builds MineCommunityPresenter instances for Dagger. The constructor stores eight providers
 * without reading them. Each get() reads the model and view for the constructor, then reads six
 * more values and passes each to MineCommunityPresenterMembersInjector, which writes it into a
 * presenter field: four framework services, a list of CommunityEntity and a MineCommunityAdapter.
 * Each get() call returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.BlankView;
import app.contract.CommunityQueryModel;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.CommunityEntity;
import com.ixriza.post.mvp.presenter.MineCommunityPresenter;
import com.ixriza.post.mvp.ui.adapter.MineCommunityAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineCommunityPresenterFactory implements Factory<MineCommunityPresenter> {
  public final Provider<CommunityQueryModel> modelProvider;

  public final Provider<BlankView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list written to the presenter's communities field. This code stores whatever list
   * object the provider returns as is.
   */
  public final Provider<List<CommunityEntity>> communityListProvider;

  /**
   * Supplies the adapter written to the presenter's adapter field.
   */
  public final Provider<MineCommunityAdapter> adapterProvider;

  public MineCommunityPresenterFactory(Provider<CommunityQueryModel> modelProvider,
      Provider<BlankView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<CommunityEntity>> communityListProvider,
      Provider<MineCommunityAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.communityListProvider = communityListProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * The model is read first, then the view, then the six field values top to bottom. The list and
   * adapter are set after the constructor returns, so code in the constructor cannot use them. A
   * provider that throws aborts get() with nothing returned.
   */
  @Override
  public MineCommunityPresenter get() {
    MineCommunityPresenter instance = new MineCommunityPresenter(modelProvider.get(), viewProvider.get());
    MineCommunityPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MineCommunityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MineCommunityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineCommunityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MineCommunityPresenterMembersInjector.injectCommunityList(instance, communityListProvider.get());
    MineCommunityPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order. It
   * performs no null checks, so a missing provider surfaces only when get() reads it.
   */
  public static MineCommunityPresenterFactory create(Provider<CommunityQueryModel> modelProvider,
      Provider<BlankView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<CommunityEntity>> communityListProvider,
      Provider<MineCommunityAdapter> adapterProvider) {
    return new MineCommunityPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, communityListProvider, adapterProvider);
  }
}
