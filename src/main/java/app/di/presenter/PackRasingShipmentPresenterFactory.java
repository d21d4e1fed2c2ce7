/*
 * Builds PackRasingShipmentPresenter objects. get() constructs one from an ExtractionQueryModel
 * and an ExtractionView, then sets six further fields through
 * PackRasingShipmentPresenterMembersInjector, asking each provider once per call. Beyond the four
 * framework objects shared with the other presenter factories, it also injects a list of
 * PackageEntity items and a RaisingShipmentAdapter. The list and the adapter come from independent
 * providers, so this factory does not tie them together; any link between them depends on what
 * those providers supply.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.ExtractionQueryModel;
import app.contract.ExtractionView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.PackageEntity;
import com.ixriza.post.mvp.presenter.PackRasingShipmentPresenter;
import com.ixriza.post.mvp.ui.adapter.RaisingShipmentAdapter;

import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackRasingShipmentPresenterFactory implements Factory<PackRasingShipmentPresenter> {
  private final Provider<ExtractionQueryModel> model;

  private final Provider<ExtractionView> view;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the List<PackageEntity> that injectNodes writes into the presenter's packages field,
   * not into a field named nodes.
   */
  private final Provider<List<PackageEntity>> nodesProvider;

  /**
   * Supplies the RaisingShipmentAdapter assigned to the presenter's adapter field.
   */
  private final Provider<RaisingShipmentAdapter> adapterProvider;

  /**
   * The constructor and create take eight providers in the same order; none are null-checked, so a
   * null one surfaces as a NullPointerException in get().
   */
  public PackRasingShipmentPresenterFactory(
      Provider<ExtractionQueryModel> model,
      Provider<ExtractionView> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<PackageEntity>> nodesProvider,
      Provider<RaisingShipmentAdapter> adapterProvider) {
    this.model = model;
    this.view = view;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.nodesProvider = nodesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public PackRasingShipmentPresenter get() {
    // Construction comes first, so the presenter's constructor runs before packages, adapter and
    // the framework fields receive these values.
    PackRasingShipmentPresenter instance = new PackRasingShipmentPresenter(model.get(), view.get());
    PackRasingShipmentPresenterMembersInjector.injectErrorHandler(instance,rxErrorHandlerProvider.get());
    PackRasingShipmentPresenterMembersInjector.injectApplication(instance,applicationProvider.get());
    PackRasingShipmentPresenterMembersInjector.injectImageLoader(instance,imageLoaderProvider.get());
    PackRasingShipmentPresenterMembersInjector.injectAppManager(instance,appManagerProvider.get());
    PackRasingShipmentPresenterMembersInjector.injectNodes(instance,nodesProvider.get());
    PackRasingShipmentPresenterMembersInjector.injectAdapter(instance,adapterProvider.get());
    return instance;
  }

  public static PackRasingShipmentPresenterFactory create(Provider<ExtractionQueryModel> model,
      Provider<ExtractionView> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<PackageEntity>> nodesProvider,
      Provider<RaisingShipmentAdapter> adapterProvider) {
    return new PackRasingShipmentPresenterFactory(model,view,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider,nodesProvider,adapterProvider);
  }

}
