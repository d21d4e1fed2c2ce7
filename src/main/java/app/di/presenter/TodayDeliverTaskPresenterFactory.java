/*
 * Builds TodayDeliverTaskPresenter objects. Each get() constructs one from a FirstNodeModel and a
 * TimeDataView, then writes six more dependencies through
 * TodayDeliverTaskPresenterMembersInjector. Four are the framework objects common to the presenter
 * factories in this package; the other two are a list of FirstNode items and a TimeAdapter. Each
 * provider is asked exactly once per get() call, in field order.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.FirstNodeModel;
import app.contract.TimeDataView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.presenter.TodayDeliverTaskPresenter;
import com.ixriza.post.mvp.ui.adapter.TimeAdapter;

import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TodayDeliverTaskPresenterFactory implements Factory<TodayDeliverTaskPresenter> {
  private final Provider<FirstNodeModel> model;

  private final Provider<TimeDataView> view;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Feeds the presenter's firstNodes field through injectNodes.
   */
  private final Provider<List<FirstNode>> nodesProvider;

  /**
   * Feeds the presenter's timeAdapter field through injectAdapter; it arrives from its own
   * provider, separately from the list.
   */
  private final Provider<TimeAdapter> adapterProvider;

  /**
   * Keeps all eight providers as given without null checks; a null provider shows up only as a
   * NullPointerException when get() runs.
   */
  public TodayDeliverTaskPresenterFactory(
      Provider<FirstNodeModel> model,
      Provider<TimeDataView> view,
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
  public TodayDeliverTaskPresenter get() {
    // The constructor receives only the model and view; firstNodes, timeAdapter and the framework
    // fields are assigned after it returns, so constructor code cannot use their injected values.
    TodayDeliverTaskPresenter instance = new TodayDeliverTaskPresenter(model.get(), view.get());
    TodayDeliverTaskPresenterMembersInjector.injectErrorHandler(instance,rxErrorHandlerProvider.get());
    TodayDeliverTaskPresenterMembersInjector.injectApplication(instance,applicationProvider.get());
    TodayDeliverTaskPresenterMembersInjector.injectImageLoader(instance,imageLoaderProvider.get());
    TodayDeliverTaskPresenterMembersInjector.injectAppManager(instance,appManagerProvider.get());
    TodayDeliverTaskPresenterMembersInjector.injectNodes(instance,nodesProvider.get());
    TodayDeliverTaskPresenterMembersInjector.injectAdapter(instance,adapterProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static TodayDeliverTaskPresenterFactory create(Provider<FirstNodeModel> model,
      Provider<TimeDataView> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<FirstNode>> nodesProvider,
      Provider<TimeAdapter> adapterProvider) {
    return new TodayDeliverTaskPresenterFactory(model,view,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider,nodesProvider,adapterProvider);
  }

}
