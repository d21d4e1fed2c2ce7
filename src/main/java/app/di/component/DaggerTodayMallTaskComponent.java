/*
 * Wires and injects the dependencies of TodayMallTaskActivity. A Builder collects the
 * TimeDataListView and AppComponent, and initialize connects providers for the model, a FirstNode
 * list, a TimeAdapter over that list, and the presenter. inject sets the activity's presenter,
 * list and adapter fields in that order. Because the model, list, adapter and presenter are
 * memoized by DoubleCheck, one component hands the same list to the adapter, the presenter and the
 * activity. Application-level services are pulled from the AppComponent on each get through nested
 * providers.
 */
package app.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.TodayMallTaskModel;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.presenter.TodayMallTaskPresenter;
import com.ixriza.post.mvp.ui.activity.TodayMallTaskActivity;
import com.ixriza.post.mvp.ui.activity.TodayMallTaskActivity_MembersInjector;
import com.ixriza.post.mvp.ui.adapter.TimeAdapter;

import app.contract.TimeDataListView;
import app.di.adapter.FirstNodeListFactory;
import app.di.adapter.TimeAdapterFactory;
import app.di.model.TodayMallTaskModelFactory;
import app.di.presenter.TodayMallTaskPresenterFactory;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTodayMallTaskComponent implements TodayMallTaskComponent {
  /**
   * Uncached; together with the Gson, Application, error handler, image loader and app manager
   * providers, it queries the AppComponent afresh on each get.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * The first get creates the model from the repository manager, Gson and Application providers;
   * later gets reuse it.
   */
  public Provider<TodayMallTaskModel> todayMallTaskModelProvider;

  /**
   * Always returns the view supplied to the builder.
   */
  public Provider<TimeDataListView> todayMallTaskModule;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * One list per component, shared by the adapter, the presenter and the activity's
   * storageTimeList field.
   */
  public Provider<List<FirstNode>> storageTimeListProvider;

  /**
   * Cached adapter wrapping the shared list; the presenter and the activity get the same instance.
   */
  public Provider<TimeAdapter> timeAdapterProvider;

  /**
   * Cached presenter; repeated injection through this component reuses it.
   */
  public Provider<TodayMallTaskPresenter> todayMallTaskPresenterProvider;

  /**
   * Inputs were null-checked by the Builder before this runs.
   */
  public DaggerTodayMallTaskComponent(AppComponent appComponentParam, TimeDataListView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static TodayMallTaskComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Only connects providers; each object is built on its first get. Each factory reads fields
   * assigned above it: the adapter needs the list provider, and the presenter needs all eight
   * providers before it, from the model through the adapter. A line moved above its inputs would
   * pass a null field to its factory.
   */
  public final void initialize(final AppComponent appComponentParam, final TimeDataListView viewParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.todayMallTaskModelProvider = DoubleCheck.provider(TodayMallTaskModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.todayMallTaskModule = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.storageTimeListProvider = DoubleCheck.provider(FirstNodeListFactory.create());
        this.timeAdapterProvider = DoubleCheck.provider(TimeAdapterFactory.create(storageTimeListProvider));
        this.todayMallTaskPresenterProvider = DoubleCheck.provider(TodayMallTaskPresenterFactory.create((Provider) todayMallTaskModelProvider, todayMallTaskModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, storageTimeListProvider, timeAdapterProvider));
  }

  @Override
  public void inject(TodayMallTaskActivity activity) {
    injectTodayMallTaskActivity(activity);
  }

  public final TodayMallTaskActivity injectTodayMallTaskActivity(TodayMallTaskActivity instance) {
    // Getting the presenter first creates the model, list and adapter it depends on. The two
    // injections that follow receive those same cached list and adapter objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, todayMallTaskPresenterProvider.get());
    TodayMallTaskActivity_MembersInjector.injectStorageTimeList(instance, storageTimeListProvider.get());
    TodayMallTaskActivity_MembersInjector.injectTimeAdapter(instance, timeAdapterProvider.get());
    return instance;
  }

  /**
   * build works only after both setters have run, in either order; a repeated setter call replaces
   * the earlier value.
   */
  public static final class Builder implements TodayMallTaskComponent.Builder {
    public TimeDataListView module;

    public AppComponent component;

    @Override
    public Builder view(TimeDataListView view) {
      // A null view throws NullPointerException here.
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TodayMallTaskComponent build() {
      // A missing value makes build throw IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(module, TimeDataListView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerTodayMallTaskComponent(component, module);
    }
  }

  /**
   * Each nested provider calls its AppComponent accessor on every get, caches nothing, and throws
   * NullPointerException with this message on a null result.
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
