/*
 * Assembles the object graph for MineCommunityActivity and fills its injected fields. The Builder
 * collects a BlankView and an AppComponent, build checks that both are set, and the constructor
 * runs initialize once to wire every provider. Shared services are read from the AppComponent
 * through the nested adapter classes. The model, the CommunityEntity list, the adapter and the
 * presenter are wrapped in DoubleCheck, so each is created at most once per component. inject then
 * reads the presenter, list and adapter from those same providers, so anything reading the list
 * provider gets the list the activity holds.
 */
package app.di.component;

import android.app.Application;

import app.di.adapter.MineCommunityAdapterProvider;
import app.di.adapter.MineCommunityListProvider;
import app.contract.BlankView;
import app.di.model.MineCommunityModelFactory;
import app.di.presenter.MineCommunityPresenterFactory;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.MineCommunityModel;
import com.ixriza.post.mvp.model.entity.CommunityEntity;
import com.ixriza.post.mvp.presenter.MineCommunityPresenter;
import com.ixriza.post.mvp.ui.activity.MineCommunityActivity;
import com.ixriza.post.mvp.ui.activity.MineCommunityActivity_MembersInjector;
import com.ixriza.post.mvp.ui.adapter.MineCommunityAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineCommunityComponent implements MineCommunityActivityComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<MineCommunityModel> mineCommunityModelProvider;

  public Provider<BlankView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<List<CommunityEntity>> communityListProvider;

  public Provider<MineCommunityAdapter> communityAdapterProvider;

  public Provider<MineCommunityPresenter> presenterProvider;

  /**
   * initialize runs eagerly, so every provider field is assigned before inject can be called. No
   * model, list, adapter or presenter exists until the first get on its provider.
   */
  public DaggerMineCommunityComponent(AppComponent appComponent, BlankView view) {
    initialize(appComponent, view);
  }

  /**
   * Callers chain setView and setComponent, then call build, which throws if either setter was
   * skipped.
   */
  public static MineCommunityActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw Provider cast below. The steps run in dependency
   * order: each field handed to a factory must already be assigned, or that factory would receive
   * null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent, final BlankView view) {

    this.repositoryManagerProvider =
        new app_di_component_AppComponent_repositoryManager(appComponent);

    this.gsonProvider = new app_di_component_AppComponent_gson(appComponent);

    this.applicationProvider = new app_di_component_AppComponent_application(appComponent);

    // DoubleCheck memoizes the factory result. The first get builds the model, and every later get
    // returns that same instance under Dagger's double-checked locking.
    this.mineCommunityModelProvider =
        DoubleCheck.provider(
            MineCommunityModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps the view given to build; every get returns that exact object.
    this.viewProvider = InstanceFactory.create(view);

    this.rxErrorHandlerProvider =
        new app_di_component_AppComponent_rxErrorHandler(appComponent);

    this.imageLoaderProvider = new app_di_component_AppComponent_imageLoader(appComponent);

    this.appManagerProvider = new app_di_component_AppComponent_appManager(appComponent);

    // Memoized, so the activity's list field and the providers passed to the adapter and presenter
    // factories resolve to one list instance for this component.
    this.communityListProvider = DoubleCheck.provider(MineCommunityListProvider.create());

    // This has to follow the list provider's assignment, since the adapter factory is given that
    // field's current value here.
    this.communityAdapterProvider =
        DoubleCheck.provider(
            MineCommunityAdapterProvider.create(communityListProvider));

    // The raw cast drops the model provider's type argument so it fits the factory parameter.
    // Arguments must stay in the factory's create order; here the list provider comes before the
    // adapter provider.
    this.presenterProvider =
        DoubleCheck.provider(
            MineCommunityPresenterFactory.create(
                (Provider) mineCommunityModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                communityListProvider,
                communityAdapterProvider));
  }

  @Override
  public void inject(MineCommunityActivity activity) {
    injectMineCommunityActivity(activity);
  }

  /**
   * The presenter is read first; its creation happens on the first call only. The list and adapter
   * reads after it return the memoized instances, so a second inject on another activity would
   * share the same presenter, list and adapter. Returns the instance it was given.
   */
  public final MineCommunityActivity injectMineCommunityActivity(MineCommunityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    MineCommunityActivity_MembersInjector.injectMineList(instance, communityListProvider.get());
    MineCommunityActivity_MembersInjector.injectMineCommunityAdapter(
        instance, communityAdapterProvider.get());
    return instance;
  }

  public static final class Builder implements MineCommunityActivityComponent.Builder {
    public BlankView view;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * Null is rejected here with a NullPointerException rather than surfacing later in build.
     */
    @Override
    public Builder setView(BlankView module) {
      this.view = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
     * was never called.
     */
    @Override
    public MineCommunityActivityComponent build() {
      Preconditions.checkBuilderRequirement(view, BlankView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineCommunityComponent(appComponent, view);
    }
  }

  /**
   * Bridges one AppComponent method into a Provider. Nothing is cached: each get calls
   * repositoryManager again, and a null result throws NullPointerException with the message below.
   * The other nested classes follow the same pattern for their own methods.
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
