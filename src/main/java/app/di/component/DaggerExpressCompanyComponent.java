/*
 * Builds and injects the object graph for ExpressCompanyActivity. The Builder collects a view and
 * an AppComponent, and the constructor passes both to initialize, which wires a set of providers;
 * inject then pulls the presenter from them into the activity. Shared objects such as Gson, the
 * repository manager and the Application come from the AppComponent through nested Provider
 * classes that ask it again on every get. The model and the presenter are wrapped in DoubleCheck,
 * so one component instance creates each of them at most once.
 */
package app.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.ExpressCompanyModel;
import com.ixriza.post.mvp.presenter.ExpressCompanyPresenter;
import com.ixriza.post.mvp.ui.activity.ExpressCompanyActivity;

import app.contract.ExpressCompanyView;
import app.di.model.ExpressCompanyModelFactory;
import app.di.presenter.ExpressCompanyPresenterFactory;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerExpressCompanyComponent implements ExpressCompanyComponent {
  /**
   * This provider, and the Gson, Application, error handler, image loader and app manager ones,
   * are not memoized: each get calls the AppComponent again.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: the first get builds the model from the repository manager, Gson and
   * Application providers, and each later get on this component returns that same model.
   */
  public Provider<ExpressCompanyModel> expressCompanyModelProvider;

  /**
   * Always yields the single view handed to the builder.
   */
  public Provider<ExpressCompanyView> expressCompanyModule;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Also memoized, so every injection done by this component receives one shared presenter.
   */
  public Provider<ExpressCompanyPresenter> expressCompanyPresenterProvider;

  public DaggerExpressCompanyComponent(AppComponent appComponentParam, ExpressCompanyView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ExpressCompanyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is created here; each line only wires providers, and objects appear lazily on the
   * first get. The order is required because each factory reads fields assigned above it. The
   * model needs the first three providers, and the presenter needs the model, view, error handler,
   * Application, image loader and app manager providers. Moving a line upward would hand a
   * still-null field to its factory.
   */
  public final void initialize(final AppComponent appComponentParam, final ExpressCompanyView viewParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.expressCompanyModelProvider = DoubleCheck.provider(ExpressCompanyModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.expressCompanyModule = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.expressCompanyPresenterProvider = DoubleCheck.provider(ExpressCompanyPresenterFactory.create((Provider) expressCompanyModelProvider, expressCompanyModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ExpressCompanyActivity activity) {
    injectExpressCompanyActivity(activity);
  }

  public final ExpressCompanyActivity injectExpressCompanyActivity(ExpressCompanyActivity instance) {
    // The first get runs the lazy chain, building the model and then the presenter. Injecting a
    // second activity with the same component reuses that presenter instead of building another.
    BaseActivity_MembersInjector.injectMPresenter(instance, expressCompanyPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called, in any order, before build; calling one twice keeps the last
   * value.
   */
  public static final class Builder implements ExpressCompanyComponent.Builder {
    public ExpressCompanyView module;

    public AppComponent component;

    @Override
    public Builder view(ExpressCompanyView view) {
      // Throws NullPointerException at once, so a null view is caught here rather than in build.
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ExpressCompanyComponent build() {
      // Throws IllegalStateException naming the type whose setter was never called.
      Preconditions.checkBuilderRequirement(module, ExpressCompanyView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerExpressCompanyComponent(component, module);
    }
  }

  /**
   * Each nested provider keeps only the AppComponent and forwards every get to it, with no
   * caching. A null answer becomes a NullPointerException carrying this message.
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
