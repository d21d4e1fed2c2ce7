/*
 * Wires the pack-management fragment. The Builder takes an AppComponent and a NoMoreDataView,
 * initialize links them into Providers, and inject fills a PackManageFragment's presenter, list
 * and adapter fields. DoubleCheck-wrapped providers build their object once per component instance
 * and reuse it, so one list object is shared by the fragment and whatever the adapter and
 * presenter factories draw from it. The nested Provider classes pass each get() through to the
 * AppComponent and throw on a null result.
 */
package app.di.component;

import android.app.Application;

import app.contract.NoMoreDataView;
import app.di.adapter.PackManageFragmentAdapterProvider;
import app.di.adapter.PackManageFragmentListProvider;
import app.di.model.PackManageModelFactory;
import app.di.presenter.PackManagePresenterFactory;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.PackManageModel;
import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.presenter.PackManagePresenter;
import com.ixriza.post.mvp.ui.adapter.PackManageAdapter;
import com.ixriza.post.mvp.ui.fragment.PackManageFragment;
import com.ixriza.post.mvp.ui.fragment.PackManageFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPackManageFragmentComponent implements PackManageFragmentComponent {
  /**
   * Not cached here; the repository manager comes from the AppComponent on each get().
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached model: the first get() builds it, and every later get() on this component returns it.
   */
  public Provider<PackManageModel> packManageModelProvider;

  public Provider<NoMoreDataView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * One List per component. Each get() yields the same instance, which the fragment field and the
   * adapter and presenter factories have in common.
   */
  public Provider<List<PackManageEntity>> packManageListProvider;

  /**
   * Cached adapter built over packManageListProvider, so it shows the same list the fragment
   * holds.
   */
  public Provider<PackManageAdapter> packManageAdapterProvider;

  public Provider<PackManagePresenter> presenterProvider;

  /**
   * Construction does the wiring immediately, but no cached object exists until something calls
   * get().
   */
  public DaggerPackManageFragmentComponent(AppComponent component, NoMoreDataView view) {
    initialize(component, view);
  }

  public static PackManageFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields must be assigned in this order. Each create call receives the provider fields as they
   * are at that point, so passing a not-yet-assigned field would hand the factory null. The list
   * provider precedes the adapter provider, and both precede the presenter provider.
   */
  public final void initialize(AppComponent component, NoMoreDataView view) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(component);
    this.gsonProvider =
        new GsonProvider(component);
    this.applicationProvider =
        new ApplicationProvider(component);
    this.packManageModelProvider =
        DoubleCheck.provider(PackManageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The fragment's view is held as a fixed instance; every get() returns exactly the object
    // given to the builder.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(component);
    this.imageLoaderProvider =
        new ImageLoaderProvider(component);
    this.appManagerProvider =
        new AppManagerProvider(component);
    this.packManageListProvider =
        DoubleCheck.provider(PackManageFragmentListProvider.create());
    this.packManageAdapterProvider =
        DoubleCheck.provider(
            PackManageFragmentAdapterProvider.create(
                packManageListProvider));
    // Gives the presenter the same cached list and adapter providers that injectMembers reads, so
    // the presenter and the fragment end up with one list and one adapter.
    this.presenterProvider =
        DoubleCheck.provider(
            PackManagePresenterFactory.create(
                (Provider) packManageModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                packManageListProvider,
                packManageAdapterProvider));
  }

  @Override
  public void inject(PackManageFragment fragment) {
    // Calling inject again with this component sets the same cached presenter, list and adapter.
    injectMembers(fragment);
  }

  /**
   * Sets the presenter first, then the list, then the adapter, and returns the same fragment. The
   * first call creates the cached objects and later calls reuse them.
   */
  public final PackManageFragment injectMembers(PackManageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PackManageFragment_MembersInjector.injectMPackList(instance, packManageListProvider.get());
    PackManageFragment_MembersInjector.injectPackManageAdapter(instance, packManageAdapterProvider.get());
    return instance;
  }

  /**
   * Collects the inputs for one component. A builder may call build() more than once, and each
   * call gives a separate component with its own cached objects.
   */
  public static final class Builder implements PackManageFragmentComponent.Builder {
    public AppComponent component;

    public NoMoreDataView view;

    @Override
    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(NoMoreDataView view) {
      // Rejects a null view immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PackManageFragmentComponent build() {
      // The view is checked before the AppComponent. A builder with only the AppComponent set
      // fails with IllegalStateException naming NoMoreDataView.
      Preconditions.checkBuilderRequirement(view, NoMoreDataView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerPackManageFragmentComponent(component, view);
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager() to a Provider. A null return throws
   * NullPointerException with the message shown.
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
   * Asks the AppComponent for Gson on each get() and rejects null.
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
   * Forwards to application(). Both the model factory and the presenter factory take this
   * provider.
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
   * Forwards to rxErrorHandler(), which only the presenter factory receives.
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
   * Forwards to imageLoader() with the same null rejection.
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
   * Forwards to appManager(). Without caching, each get() repeats the call.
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
