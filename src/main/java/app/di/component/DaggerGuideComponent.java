/*
 * Wires and injects the dependencies of GuideActivity. A Builder takes the GuideView and the
 * AppComponent and checks both are present, and the constructor runs initialize to connect
 * providers for the model and presenter. inject asks the presenter provider for its value and
 * stores it in the activity. App-wide objects are read from the AppComponent through nested
 * adapter providers on each request. The GuideModel and GuidePresenter are cached per component
 * instance by DoubleCheck.
 */
package app.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.GuideModel;
import com.ixriza.post.mvp.presenter.GuidePresenter;
import com.ixriza.post.mvp.ui.activity.GuideActivity;

import app.contract.GuideView;
import app.di.model.GuideModelFactory;
import app.di.presenter.GuidePresenterFactory;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGuideComponent implements GuideComponent {
  /**
   * Assigned once in initialize, like every provider field here; it reads the AppComponent on each
   * get instead of keeping a value.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * The first get creates the GuideModel from the repository manager, Gson and Application
   * providers; later gets return the cached one.
   */
  public Provider<GuideModel> guideModelProvider;

  /**
   * Fixed-instance provider that always returns the view given to the builder.
   */
  public Provider<GuideView> guideModule;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached per component, so repeated inject calls on one component hand out the same
   * GuidePresenter.
   */
  public Provider<GuidePresenter> guidePresenterProvider;

  /**
   * Arguments arrive already null-checked by the Builder; construction is just initialize.
   */
  public DaggerGuideComponent(AppComponent appComponentParam, GuideView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static GuideComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory reads provider fields set on earlier lines, so the model must follow its three
   * inputs and the presenter must come last. Reordering would pass null providers into a factory.
   * No model or presenter is built until the first get.
   */
  public final void initialize(final AppComponent appComponentParam, final GuideView viewParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.guideModelProvider = DoubleCheck.provider(GuideModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.guideModule = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.guidePresenterProvider = DoubleCheck.provider(GuidePresenterFactory.create((Provider) guideModelProvider, guideModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GuideActivity activity) {
    injectGuideActivity(activity);
  }

  public final GuideActivity injectGuideActivity(GuideActivity instance) {
    // This get is where the model and presenter are actually created on first use; a second inject
    // through the same component reuses both.
    BaseActivity_MembersInjector.injectMPresenter(instance, guidePresenterProvider.get());
    return instance;
  }

  /**
   * Build succeeds only after both view and appComponent have been called; the later of two calls
   * to a setter wins.
   */
  public static final class Builder implements GuideComponent.Builder {
    public GuideView module;

    public AppComponent component;

    @Override
    public Builder view(GuideView view) {
      // A null view fails here with NullPointerException.
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GuideComponent build() {
      // A setter that was never called makes build throw IllegalStateException for that type.
      Preconditions.checkBuilderRequirement(module, GuideView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerGuideComponent(component, module);
    }
  }

  /**
   * Forwards each get to the AppComponent and throws NullPointerException with the message if it
   * returns null; the other nested providers work the same way for their own accessor.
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
