/*
 * Wires the raising-shipment activity. PackRasingShipmentComponentBuilder gathers an AppComponent
 * and an ExtractionView, initialize turns them into Providers, and inject fills a
 * PackRasingShipmentActivity's presenter, package list and adapter fields. Providers wrapped in
 * DoubleCheck build their object on the first get() and return that same object afterwards, so the
 * model, package list, adapter and presenter are single instances within one component. The nested
 * Provider classes forward to the AppComponent on every get() and throw when it returns null.
 */
package app.di.component;

import android.app.Application;

import app.contract.ExtractionView;
import app.di.adapter.PackageListFactory;
import app.di.adapter.RaisingShipmentAdapterFactory;
import app.di.model.PackRasingShipmentModelFactory;
import app.di.presenter.PackRasingShipmentPresenterFactory;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.PackRasingShipmentModel;
import com.ixriza.post.mvp.model.entity.PackageEntity;
import com.ixriza.post.mvp.presenter.PackRasingShipmentPresenter;
import com.ixriza.post.mvp.ui.activity.PackRasingShipmentActivity;
import com.ixriza.post.mvp.ui.activity.PackRasingShipmentActivity_MembersInjector;
import com.ixriza.post.mvp.ui.adapter.RaisingShipmentAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPackRasingShipmentComponent implements PackRasingShipmentComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached model built from the repository manager, Gson and Application providers.
   */
  public Provider<PackRasingShipmentModel> packRasingShipmentModelProvider;

  public Provider<ExtractionView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached package list. Every get() within this component returns one List instance, which the
   * activity field shares with whatever the adapter and presenter factories take from it.
   */
  public Provider<List<PackageEntity>> packageListProvider;

  /**
   * The adapter is built from packageListProvider and cached, so it displays the list the activity
   * holds.
   */
  public Provider<RaisingShipmentAdapter> raisingShipmentAdapterProvider;

  /**
   * Cached presenter; repeated inject calls receive the same one.
   */
  public Provider<PackRasingShipmentPresenter> presenterProvider;

  /**
   * Runs the whole wiring at construction, while objects behind DoubleCheck wait for their first
   * get().
   */
  public DaggerPackRasingShipmentComponent(AppComponent appComponent, ExtractionView view) {
    initialize(appComponent, view);
  }

  /**
   * Returns the concrete builder typed as the component's Builder interface.
   */
  public static PackRasingShipmentComponent.Builder builder() {
    return new PackRasingShipmentComponentBuilder();
  }

  /**
   * Each create call captures the provider fields as they are when it runs, so the order below is
   * required. packageListProvider comes before raisingShipmentAdapterProvider, and both come
   * before presenterProvider. Moving a line up past one of its inputs would hand that factory
   * null.
   */
  public final void initialize(AppComponent appComponent, ExtractionView view) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider =
        new GsonProvider(appComponent);
    this.applicationProvider =
        new ApplicationProvider(appComponent);
    this.packRasingShipmentModelProvider =
        DoubleCheck.provider(PackRasingShipmentModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the given view so every get() returns that exact instance.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);
    this.appManagerProvider =
        new AppManagerProvider(appComponent);
    this.packageListProvider =
        DoubleCheck.provider(PackageListFactory.create());
    this.raisingShipmentAdapterProvider =
        DoubleCheck.provider(
            RaisingShipmentAdapterFactory.create(
                packageListProvider));
    // The presenter receives the same cached package list and adapter providers that the inject
    // method reads. As a result, presenter, adapter and activity work with one list.
    this.presenterProvider =
        DoubleCheck.provider(
            PackRasingShipmentPresenterFactory.create(
                (Provider) packRasingShipmentModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                packageListProvider,
                raisingShipmentAdapterProvider));
  }

  @Override
  public void inject(PackRasingShipmentActivity activity) {
    // A repeated call with this component sets the same cached objects again.
    injectPackRasingShipmentActivity(activity);
  }

  /**
   * Sets the presenter, then the package list, then the adapter, and returns the same activity.
   * The first call creates the cached objects and later calls reuse them.
   */
  public final PackRasingShipmentActivity injectPackRasingShipmentActivity(
      PackRasingShipmentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PackRasingShipmentActivity_MembersInjector.injectMPackList(
        instance, packageListProvider.get());
    PackRasingShipmentActivity_MembersInjector.injectRaisingShipmentAdapter(
        instance, raisingShipmentAdapterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build(). Each build() call returns a new component with a fresh set
   * of cached objects.
   */
  public static final class PackRasingShipmentComponentBuilder implements PackRasingShipmentComponent.Builder {
    public AppComponent appComponent;

    public ExtractionView view;

    @Override
    public PackRasingShipmentComponentBuilder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException here at once.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PackRasingShipmentComponentBuilder module(ExtractionView view) {
      // A null view is likewise rejected at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PackRasingShipmentComponent build() {
      // The view is checked before the AppComponent. Setting only appComponent and calling build()
      // throws IllegalStateException naming ExtractionView.
      Preconditions.checkBuilderRequirement(view, ExtractionView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPackRasingShipmentComponent(appComponent, view);
    }
  }

  /**
   * No cache is kept here. Each get() calls repositoryManager() on the AppComponent and throws
   * NullPointerException if it returns null.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to gson() on every get() with the same null rejection.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to application(). Both the model factory and the presenter factory receive this
   * provider.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to rxErrorHandler(), which only the presenter factory is given.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to imageLoader() on every get().
   */
  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appManager() on every get().
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
