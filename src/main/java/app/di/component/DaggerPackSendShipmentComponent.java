/*
 * Builds the object graph for the send-shipment activity and hands that activity its presenter. A
 * Builder collects an AppComponent and a DeliveryView, and the constructor wires every provider in
 * initialize. Shared services (repository manager, Gson, Application, error handler, image loader,
 * app manager) are pulled from the AppComponent through small adapter providers on each request.
 * The model and presenter are wrapped in DoubleCheck, so one component instance builds each of
 * them once and then reuses it. Obtain the component through builder(), then call inject before
 * the activity uses its presenter.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.PackSendShipmentModel;
import com.ixriza.post.mvp.presenter.PackSendShipmentPresenter;
import com.ixriza.post.mvp.ui.activity.PackSendShipmentActivity;

import app.contract.DeliveryView;
import app.di.model.PackSendShipmentModelFactory;
import app.di.presenter.PackSendShipmentPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPackSendShipmentComponent implements PackSendShipmentComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: the first get builds the model from the repository, Gson and
   * Application providers, and every later get on this component returns that same model.
   */
  public Provider<PackSendShipmentModel> packSendShipmentModelProvider;

  /**
   * Wraps the DeliveryView given to the builder, so every get returns that one caller-supplied
   * instance.
   */
  public Provider<DeliveryView> packSendShipmentModule;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Memoized like the model, so every activity injected through one component instance receives
   * the same presenter.
   */
  public Provider<PackSendShipmentPresenter> packSendShipmentPresenterProvider;

  /**
   * All provider fields are filled by initialize before the constructor returns. The Builder is
   * the usual entry point and null-checks both arguments first.
   */
  public DaggerPackSendShipmentComponent(AppComponent appComponentParam, DeliveryView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static PackSendShipmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call reads the provider fields at that moment, so the repository,
   * Gson and Application providers must be assigned before the model factory, and all six inputs
   * before the presenter factory; moving an assignment later would hand a null provider to a
   * factory. The raw Provider cast on the model provider below drops its type argument to fit the
   * factory parameter, which is the unchecked conversion suppressed here.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final DeliveryView moduleParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.packSendShipmentModelProvider =
        DoubleCheck.provider(
            PackSendShipmentModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.packSendShipmentModule = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.packSendShipmentPresenterProvider =
        DoubleCheck.provider(
            PackSendShipmentPresenterFactory.create(
                (Provider) packSendShipmentModelProvider,
                packSendShipmentModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PackSendShipmentActivity activity) {
    injectPackSendShipmentActivity(activity);
  }

  /**
   * Sets the activity's presenter through the framework's members injector. The first call builds
   * the presenter and its model, and later calls on this component reuse both. Returns the
   * instance that was passed in.
   */
  public final PackSendShipmentActivity injectPackSendShipmentActivity(PackSendShipmentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, packSendShipmentPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter fails immediately with NullPointerException on
   * null, and build throws IllegalStateException if either input was never set.
   */
  public static final class Builder implements PackSendShipmentComponent.Builder {
    public AppComponent appComponent;

    public DeliveryView module;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder module(DeliveryView moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public PackSendShipmentComponent build() {
      // The view is checked before the AppComponent, so when both are missing the error names
      // DeliveryView.
      Preconditions.checkBuilderRequirement(module, DeliveryView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPackSendShipmentComponent(appComponent, module);
    }
  }

  /**
   * Adapts AppComponent.appManager() to a Provider. It calls through on every get without caching,
   * and throws NullPointerException with the given message if the app component returns null.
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

  /**
   * Same call-through pattern for imageLoader(); no caching, and a null result throws.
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
   * Same call-through pattern for rxErrorHandler().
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
   * Same call-through pattern for application(). The model and presenter factories both use it.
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
   * Same call-through pattern for gson(), used only by the model factory.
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
   * Same call-through pattern for repositoryManager(), used only by the model factory.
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
}
