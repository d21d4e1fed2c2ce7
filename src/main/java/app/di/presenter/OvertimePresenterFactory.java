/*
 * Constructs OvertimePresenter instances from eight providers. get() passes the CommunityModel and
 * SimpleView to the constructor. It then uses the static setters of
 * OvertimePresenterMembersInjector to fill the error handler, Application, ImageLoader,
 * AppManager, a CommunityAdapter and a List of CommunityEntity. The factory does no work when it
 * is created; every get() queries each provider once and returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.CommunityEntity;
import com.ixriza.post.mvp.presenter.OvertimePresenter;
import com.ixriza.post.mvp.ui.adapter.CommunityAdapter;

import app.contract.CommunityModel;
import app.contract.SimpleView;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OvertimePresenterFactory implements Factory<OvertimePresenter> {
  public final Provider<CommunityModel> modelProvider;

  public final Provider<SimpleView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Unlike in the AutoSign and OvertimePost factories, the adapter provider comes before the list
   * provider here, both in the fields and in the constructor and create parameter lists.
   */
  public final Provider<CommunityAdapter> adapterProvider;

  /**
   * Supplies the list assigned to the presenter's communities field; the presenter keeps the
   * provided reference itself.
   */
  public final Provider<List<CommunityEntity>> communityListProvider;

  public OvertimePresenterFactory(
      Provider<CommunityModel> modelProvider,
      Provider<SimpleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CommunityAdapter> adapterProvider,
      Provider<List<CommunityEntity>> communityListProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.communityListProvider = communityListProvider;
  }

  @Override
  public OvertimePresenter get() {
    // The SimpleView from viewProvider is the second constructor argument. Every other value
    // is set afterwards, so the constructor cannot use any of them.
    OvertimePresenter instance = new OvertimePresenter(modelProvider.get(), viewProvider.get());
    OvertimePresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    OvertimePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OvertimePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OvertimePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Adapter before list, matching the constructor order; each setter only assigns a field, so
    // this order has no effect on the resulting presenter.
    OvertimePresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    OvertimePresenterMembersInjector.injectCommunityList(instance, communityListProvider.get());
    // Reached only if no provider threw; an exception from any provider propagates out of get()
    // instead.
    return instance;
  }

  public static OvertimePresenterFactory create(
      Provider<CommunityModel> modelProvider,
      Provider<SimpleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CommunityAdapter> adapterProvider,
      Provider<List<CommunityEntity>> communityListProvider) {
    // Passing the list provider before the adapter provider would not compile, since the two
    // parameters have different types.
    return new OvertimePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, communityListProvider);
  }
}
