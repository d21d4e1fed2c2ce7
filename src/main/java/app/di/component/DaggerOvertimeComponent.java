/*
 * Assembles the object graph for OvertimeActivity. The Builder, whose setters are named module and
 * appComponent here, collects a SimpleView and an AppComponent, and build checks both. The
 * constructor wires the providers in initialize. The model, the CommunityEntity list, the
 * CommunityAdapter and the presenter are memoized with DoubleCheck, so each exists once per
 * component. inject hands the activity the presenter, the adapter and the list from those same
 * providers, so the adapter and presenter factories share the activity's list instance.
 */
package app.di.component;

import android.app.Application;

import app.di.adapter.CommunityAdapterProvider;
import app.di.adapter.CommunityListProvider;
import app.contract.SimpleView;
import app.di.model.OvertimeModelFactory;
import app.di.presenter.OvertimePresenterFactory;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.OvertimeModel;
import com.ixriza.post.mvp.model.entity.CommunityEntity;
import com.ixriza.post.mvp.presenter.OvertimePresenter;
import com.ixriza.post.mvp.ui.activity.OvertimeActivity;
import com.ixriza.post.mvp.ui.activity.OvertimeActivity_MembersInjector;
import com.ixriza.post.mvp.ui.adapter.CommunityAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOvertimeComponent implements OvertimeActivityComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<OvertimeModel> overtimeModelProvider;

  public Provider<SimpleView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<List<CommunityEntity>> communityListProvider;

  public Provider<CommunityAdapter> communityAdapterProvider;

  public Provider<OvertimePresenter> presenterProvider;

  /**
   * Providers are wired up front; the objects behind the memoized ones are created on first get.
   */
  public DaggerOvertimeComponent(AppComponent appComponent, SimpleView view) {
    initialize(appComponent, view);
  }

  /**
   * Call module and appComponent, then build; a missing value makes build throw
   * IllegalStateException.
   */
  public static OvertimeActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the list provider has to exist before the adapter provider, and both have to
   * exist before the presenter provider. A factory given a field that is not yet assigned receives
   * null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent, final SimpleView view) {

    this.repositoryManagerProvider =
        new app_di_component_AppComponent_repositoryManager(appComponent);

    this.gsonProvider = new app_di_component_AppComponent_gson(appComponent);

    this.applicationProvider = new app_di_component_AppComponent_application(appComponent);

    // The first get builds the model; later gets return that instance.
    this.overtimeModelProvider =
        DoubleCheck.provider(
            OvertimeModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Returns the exact view passed to build on every get.
    this.viewProvider = InstanceFactory.create(view);

    this.rxErrorHandlerProvider =
        new app_di_component_AppComponent_rxErrorHandler(appComponent);

    this.imageLoaderProvider = new app_di_component_AppComponent_imageLoader(appComponent);

    this.appManagerProvider = new app_di_component_AppComponent_appManager(appComponent);

    // One list per component, shared by the activity, the adapter factory and the presenter
    // factory.
    this.communityListProvider = DoubleCheck.provider(CommunityListProvider.create());

    this.communityAdapterProvider =
        DoubleCheck.provider(CommunityAdapterProvider.create(communityListProvider));

    // Unlike the community-list component, the adapter provider precedes the list provider here,
    // so arguments must keep this factory's own create order. The raw cast drops the model
    // provider's type argument to fit the factory parameter.
    this.presenterProvider =
        DoubleCheck.provider(
            OvertimePresenterFactory.create(
                (Provider) overtimeModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                communityAdapterProvider,
                communityListProvider));
  }

  @Override
  public void inject(OvertimeActivity activity) {
    injectOvertimeActivity(activity);
  }

  /**
   * The presenter is read first, then the adapter, then the list; because all three are memoized,
   * the order does not change which instances arrive. Returns the same activity.
   */
  public final OvertimeActivity injectOvertimeActivity(OvertimeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    OvertimeActivity_MembersInjector.injectCommunityAdapter(
        instance, communityAdapterProvider.get());
    OvertimeActivity_MembersInjector.injectMCommunityList(instance, communityListProvider.get());
    return instance;
  }

  public static final class Builder implements OvertimeActivityComponent.Builder {
    public SimpleView view;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * Despite the name, this stores the SimpleView; null throws NullPointerException at once.
     */
    @Override
    public Builder module(SimpleView module) {
      this.view = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException naming SimpleView or AppComponent if either was never supplied.
     */
    @Override
    public OvertimeActivityComponent build() {
      Preconditions.checkBuilderRequirement(view, SimpleView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOvertimeComponent(appComponent, view);
    }
  }

  /**
   * Forwards each get to repositoryManager on the AppComponent without caching and throws
   * NullPointerException with the message below on a null result. The following nested classes
   * apply the same pattern to their own AppComponent methods.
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
