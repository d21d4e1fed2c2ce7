/*
 * Wires the warehousing activity's dependencies and injects its presenter. A Builder takes an
 * AppComponent and a ShelfView; the constructor then runs initialize to connect adapter providers
 * for the AppComponent's shared services. A memoized model feeds a memoized presenter, so each
 * component instance creates these two once and reuses them. The ShelfView enters as a fixed
 * instance and reaches the presenter alongside the shared services. Create the component with
 * builder(), then call inject so the activity receives its presenter.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.PackWarehousingModel;
import com.ixriza.post.mvp.presenter.PackWarehousingPresenter;
import com.ixriza.post.mvp.ui.activity.PackWarehousingActivity;

import app.contract.ShelfView;
import app.di.model.PackWarehousingModelFactory;
import app.di.presenter.PackWarehousingPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPackWarehousingComponent implements PackWarehousingComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped: the model is created on the first get and the same object is returned
   * afterwards for this component.
   */
  public Provider<PackWarehousingModel> packWarehousingModelProvider;

  /**
   * Always yields the ShelfView handed to the builder. It is fixed at construction and never
   * recreated.
   */
  public Provider<ShelfView> packWarehousingModule;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * DoubleCheck-wrapped, so repeated injections through one component share one presenter and one
   * model.
   */
  public Provider<PackWarehousingPresenter> packWarehousingPresenterProvider;

  /**
   * initialize assigns every provider field, so the component is usable as soon as construction
   * finishes.
   */
  public DaggerPackWarehousingComponent(AppComponent appComponentParam, ShelfView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static PackWarehousingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because create captures the current field values: the
   * three AppComponent adapters come before the model factory, and everything the presenter needs
   * comes before the presenter factory. Swapping the order would pass null providers into a
   * factory. The unchecked suppression covers the raw Provider cast applied to the model provider
   * in the presenter factory call.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final ShelfView moduleParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.packWarehousingModelProvider =
        DoubleCheck.provider(
            PackWarehousingModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.packWarehousingModule = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.packWarehousingPresenterProvider =
        DoubleCheck.provider(
            PackWarehousingPresenterFactory.create(
                (Provider) packWarehousingModelProvider,
                packWarehousingModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PackWarehousingActivity activity) {
    injectPackWarehousingActivity(activity);
  }

  /**
   * Stores the presenter into the activity through the base-activity members injector. The first
   * call triggers creation of the presenter and model, and later calls reuse them. Returns the
   * same activity.
   */
  public final PackWarehousingActivity injectPackWarehousingActivity(
      PackWarehousingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, packWarehousingPresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the AppComponent and ShelfView. Setters reject null right away with
   * NullPointerException, and build throws IllegalStateException when either was not set.
   */
  public static final class Builder implements PackWarehousingComponent.Builder {
    public AppComponent appComponent;

    public ShelfView module;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder module(ShelfView moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public PackWarehousingComponent build() {
      // The ShelfView is verified first, so if neither input was supplied the reported missing
      // type is ShelfView.
      Preconditions.checkBuilderRequirement(module, ShelfView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPackWarehousingComponent(appComponent, module);
    }
  }

  /**
   * Bridges AppComponent.appManager() to a Provider. It calls through on every get with no
   * caching, and a null return throws NullPointerException with the stated message.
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
   * Bridges imageLoader() the same way: no caching, and null throws.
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
   * Bridges rxErrorHandler() the same way.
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
   * Bridges application() the same way. Both the model and presenter factories receive this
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
   * Bridges gson() the same way, for the model factory.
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
   * Bridges repositoryManager() the same way, for the model factory.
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
