/*
 * Wires the pack-list screen. An AppComponent and an ActionView go in through the Builder,
 * initialize turns them into a graph of Providers, and inject copies the presenter, the item list
 * and the adapter into a PackListActivity. Providers wrapped in DoubleCheck create their object on
 * the first get() and return that cached object afterwards. So the model, list, adapter and
 * presenter are shared within one component but are new for each component that build() returns.
 * The nested Provider classes forward each get() to the AppComponent and reject a null result.
 */
package app.di.component;

import android.app.Application;

import app.contract.ActionView;
import app.di.adapter.PackListAdapterProvider;
import app.di.adapter.PackListItemsProvider;
import app.di.model.PackListModelFactory;
import app.di.presenter.PackListPresenterFactory;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.PackListModel;
import com.ixriza.post.mvp.model.entity.PackListEntity;
import com.ixriza.post.mvp.presenter.PackListPresenter;
import com.ixriza.post.mvp.ui.activity.PackListActivity;
import com.ixriza.post.mvp.ui.activity.PackListActivity_MembersInjector;
import com.ixriza.post.mvp.ui.adapter.PackListAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPackListComponent implements PackListActivityComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<PackListModel> packListModelProvider;

  public Provider<ActionView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached list provider. Every get() within this component returns the same List, so the activity
   * and whatever the adapter and presenter factories draw from it share one list object.
   */
  public Provider<List<PackListEntity>> packListProvider;

  public Provider<PackListAdapter> packListAdapterProvider;

  public Provider<PackListPresenter> presenterProvider;

  /**
   * All wiring happens eagerly here, while the DoubleCheck wrappers delay creating their objects
   * until the first get().
   */
  public DaggerPackListComponent(AppComponent component, ActionView view) {
    initialize(component, view);
  }

  public static PackListActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory is given the provider fields as they are at that
   * moment, and a field read before it is assigned would be passed as null. For example,
   * packListProvider is set before packListAdapterProvider and presenterProvider, which both take
   * it.
   */
  public final void initialize(AppComponent component, ActionView view) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(component);
    this.gsonProvider =
        new GsonProvider(component);
    this.applicationProvider =
        new ApplicationProvider(component);
    // The model is built from the repository manager, Gson and Application providers and then
    // cached, so one model serves the whole component.
    this.packListModelProvider =
        DoubleCheck.provider(PackListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so that every get() returns that same instance.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(component);
    this.imageLoaderProvider =
        new ImageLoaderProvider(component);
    this.appManagerProvider =
        new AppManagerProvider(component);
    this.packListProvider =
        DoubleCheck.provider(PackListItemsProvider.create());
    this.packListAdapterProvider =
        DoubleCheck.provider(
            PackListAdapterProvider.create(packListProvider));
    // The presenter takes the same cached list and adapter providers that injectActivity reads, so
    // its list and adapter are the objects placed into the activity.
    this.presenterProvider =
        DoubleCheck.provider(
            PackListPresenterFactory.create(
                (Provider) packListModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                packListProvider,
                packListAdapterProvider));
  }

  @Override
  public void inject(PackListActivity activity) {
    // A second call on the same component places the same presenter, list and adapter again, since
    // all three are cached.
    injectActivity(activity);
  }

  /**
   * Sets the presenter, then the list, then the adapter, and returns the same activity. The first
   * call triggers creation of the cached objects, and later calls reuse them.
   */
  public final PackListActivity injectActivity(PackListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PackListActivity_MembersInjector.injectMPackList(instance, packListProvider.get());
    PackListActivity_MembersInjector.injectPackListAdapter(instance, packListAdapterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs, and nothing is wired until build(). Each build() makes a new
   * component with its own cached objects.
   */
  public static final class Builder implements PackListActivityComponent.Builder {
    public AppComponent component;

    public ActionView view;

    @Override
    public Builder appComponent(AppComponent component) {
      // A null AppComponent fails here at once with a NullPointerException rather than later in
      // build().
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(ActionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PackListActivityComponent build() {
      // The view is checked before the AppComponent, and a missing one throws
      // IllegalStateException naming its class. For example, appComponent(c).build() without
      // module fails on ActionView.
      Preconditions.checkBuilderRequirement(view, ActionView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerPackListComponent(component, view);
    }
  }

  /**
   * Keeps no cache of its own, so each get() asks the AppComponent again and throws
   * NullPointerException if it returns null.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent component;

    public RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the AppComponent's gson() with the same null check.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent component;

    public GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to application(). The model and presenter factories both receive this provider.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent component;

    public ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to rxErrorHandler(), which only the presenter factory uses.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent component;

    public RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to imageLoader() on every get().
   */
  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent component;

    public ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appManager() on every get().
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent component;

    public AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
