/*
 * Assembles the object graph for MineFragment. The Builder takes a UserView and an AppComponent,
 * build checks both, and the constructor wires the providers once in initialize. Shared services
 * come from the AppComponent through nested adapter classes that query it again on each get. The
 * model and the presenter are wrapped in DoubleCheck, so each is built at most once per component.
 * inject sets only the fragment's presenter field, through the base fragment injector.
 */
package app.di.component;

import android.app.Application;

import app.contract.UserView;
import app.di.model.MineModelFactory;
import app.di.presenter.MinePresenterFactory;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.MineModel;
import com.ixriza.post.mvp.presenter.MinePresenter;
import com.ixriza.post.mvp.ui.fragment.MineFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineComponent implements MineFragmentComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<MineModel> mineModelProvider;

  public Provider<UserView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<MinePresenter> presenterProvider;

  /**
   * Wires all providers immediately; the model and presenter are still built lazily on first get.
   */
  public DaggerMineComponent(AppComponent appComponent, UserView view) {
    initialize(appComponent, view);
  }

  /**
   * Chain setView and setComponent before build, or build throws IllegalStateException.
   */
  public static MineFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before it is passed to a factory, so reordering these steps
   * could hand null into MineModelFactory or MinePresenterFactory. The suppression covers the raw
   * cast on the model provider.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent, final UserView view) {

    this.repositoryManagerProvider =
        new app_di_component_AppComponent_repositoryManager(appComponent);

    this.gsonProvider = new app_di_component_AppComponent_gson(appComponent);

    this.applicationProvider = new app_di_component_AppComponent_application(appComponent);

    // Memoized, so the presenter factory always receives the same model for this component.
    this.mineModelProvider =
        DoubleCheck.provider(
            MineModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps the already null-checked view; every get returns that same object.
    this.viewProvider = InstanceFactory.create(view);

    this.rxErrorHandlerProvider =
        new app_di_component_AppComponent_rxErrorHandler(appComponent);

    this.imageLoaderProvider = new app_di_component_AppComponent_imageLoader(appComponent);

    this.appManagerProvider = new app_di_component_AppComponent_appManager(appComponent);

    // The raw cast strips the model provider's type argument to match the factory parameter.
    // Argument order follows the factory's create signature.
    this.presenterProvider =
        DoubleCheck.provider(
            MinePresenterFactory.create(
                (Provider) mineModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  /**
   * Only the presenter is injected. Repeated injections through one component receive the same
   * memoized presenter. Returns the instance it was given.
   */
  public final MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements MineFragmentComponent.Builder {
    public UserView view;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * Null fails immediately with NullPointerException.
     */
    @Override
    public Builder setView(UserView module) {
      this.view = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Both the view and the AppComponent must have been set; otherwise checkBuilderRequirement
     * throws IllegalStateException naming the missing type.
     */
    @Override
    public MineFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, UserView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(appComponent, view);
    }
  }

  /**
   * Each get calls repositoryManager on the AppComponent afresh, with no caching, and throws
   * NullPointerException with the message below if it returns null. The other nested classes
   * repeat this for gson, application, rxErrorHandler, imageLoader and appManager.
   */
  public static class app_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public app_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class app_di_component_AppComponent_gson implements Provider<Gson> {
    public final AppComponent appComponent;

    public app_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class app_di_component_AppComponent_application implements Provider<Application> {
    public final AppComponent appComponent;

    public app_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class app_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public app_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class app_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public app_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class app_di_component_AppComponent_appManager implements Provider<AppManager> {
    public final AppComponent appComponent;

    public app_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
