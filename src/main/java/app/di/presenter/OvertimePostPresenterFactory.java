/*
 * Assembles OvertimePostPresenter instances from eight providers. get() builds the presenter with
 * the PostActionModel and MallView. It then passes the error handler, Application, ImageLoader,
 * AppManager, the List of PostEntity and the OvertimePostAdapter through the static setters of
 * OvertimePostPresenterMembersInjector, which assign them to the presenter's fields. The factory
 * itself stores only providers, so each get() asks every provider again.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.PostEntity;
import com.ixriza.post.mvp.presenter.OvertimePostPresenter;
import com.ixriza.post.mvp.ui.adapter.OvertimePostAdapter;

import app.contract.MallView;
import app.contract.PostActionModel;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OvertimePostPresenterFactory implements Factory<OvertimePostPresenter> {
  public final Provider<PostActionModel> modelProvider;

  public final Provider<MallView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list stored in the presenter's posts field; the presenter receives that exact
   * list reference rather than a copy.
   */
  public final Provider<List<PostEntity>> postListProvider;

  /**
   * Supplies the adapter stored in the presenter's adapter field; it is injected as the last step
   * of get().
   */
  public final Provider<OvertimePostAdapter> adapterProvider;

  public OvertimePostPresenterFactory(
      Provider<PostActionModel> modelProvider,
      Provider<MallView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<PostEntity>> postListProvider,
      Provider<OvertimePostAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.postListProvider = postListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public OvertimePostPresenter get() {
    // The MallView from viewProvider is the second constructor argument. Every other value
    // is set afterwards, so the constructor cannot use any of them.
    OvertimePostPresenter instance = new OvertimePostPresenter(modelProvider.get(), viewProvider.get());
    OvertimePostPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    OvertimePostPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OvertimePostPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OvertimePostPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The order here is list then adapter, matching the constructor's parameter order; the setters
    // only assign fields, so swapping these two calls would not change the result.
    OvertimePostPresenterMembersInjector.injectPostList(instance, postListProvider.get());
    OvertimePostPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    // A provider that throws aborts get() before this return, so no partly injected presenter
    // leaves the factory.
    return instance;
  }

  public static OvertimePostPresenterFactory create(
      Provider<PostActionModel> modelProvider,
      Provider<MallView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<PostEntity>> postListProvider,
      Provider<OvertimePostAdapter> adapterProvider) {
    // Static entry point equivalent to the constructor; it does not call any provider.
    return new OvertimePostPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, postListProvider, adapterProvider);
  }
}
