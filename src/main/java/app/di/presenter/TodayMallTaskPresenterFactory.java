/*
 * Creates TodayMallTaskPresenter objects. get() passes a FirstNodeQueryModel and a
 * TimeDataListView to the constructor, then uses TodayMallTaskPresenterMembersInjector to set the
 * error handler, Application, ImageLoader, AppManager, a list of FirstNode items and a
 * TimeAdapter. Each provider is read once per call, and each call yields a new presenter made with
 * new.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.FirstNodeQueryModel;
import app.contract.TimeDataListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.presenter.TodayMallTaskPresenter;
import com.ixriza.post.mvp.ui.adapter.TimeAdapter;

import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TodayMallTaskPresenterFactory implements Factory<TodayMallTaskPresenter> {
  /**
   * Source of the FirstNodeQueryModel passed as the first constructor argument.
   */
  private final Provider<FirstNodeQueryModel> model;

  private final Provider<TimeDataListView> view;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list stored in the presenter's firstNodes field.
   */
  private final Provider<List<FirstNode>> nodesProvider;

  /**
   * Supplies the TimeAdapter stored in timeAdapter; nothing here links it to the list, which
   * depends on the providers.
   */
  private final Provider<TimeAdapter> adapterProvider;

  /**
   * No provider is checked for null; a null one fails with a NullPointerException only inside
   * get().
   */
  public TodayMallTaskPresenterFactory(
      Provider<FirstNodeQueryModel> model,
      Provider<TimeDataListView> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<FirstNode>> nodesProvider,
      Provider<TimeAdapter> adapterProvider) {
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
  public TodayMallTaskPresenter get() {
    // Arguments are evaluated left to right, so the model provider is read before the view
    // provider; all six field writes follow the constructor, so it cannot see their values.
    TodayMallTaskPresenter instance = new TodayMallTaskPresenter(model.get(), view.get());
    TodayMallTaskPresenterMembersInjector.injectErrorHandler(instance,rxErrorHandlerProvider.get());
    TodayMallTaskPresenterMembersInjector.injectApplication(instance,applicationProvider.get());
    TodayMallTaskPresenterMembersInjector.injectImageLoader(instance,imageLoaderProvider.get());
    TodayMallTaskPresenterMembersInjector.injectAppManager(instance,appManagerProvider.get());
    TodayMallTaskPresenterMembersInjector.injectNodes(instance,nodesProvider.get());
    TodayMallTaskPresenterMembersInjector.injectAdapter(instance,adapterProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with the eight providers in the same order.
   */
  public static TodayMallTaskPresenterFactory create(Provider<FirstNodeQueryModel> model,
      Provider<TimeDataListView> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<FirstNode>> nodesProvider,
      Provider<TimeAdapter> adapterProvider) {
    return new TodayMallTaskPresenterFactory(model,view,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider,nodesProvider,adapterProvider);
  }

}
