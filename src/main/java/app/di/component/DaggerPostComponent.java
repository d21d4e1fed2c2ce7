/*
 * Supplies the post fragment with its presenter, implementing the PostFragmentComponent contract.
 * A Builder gathers an AppComponent and a TodayPackView, and the constructor runs initialize to
 * connect adapter providers for the AppComponent's shared services. The model and presenter are
 * memoized per component instance. Injection goes through the base-fragment members injector
 * rather than the activity one. Build via builder() and call inject on the fragment before it uses
 * its presenter.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.PostModel;
import com.ixriza.post.mvp.presenter.PostPresenter;
import com.ixriza.post.mvp.ui.fragment.PostFragment;

import app.contract.TodayPackView;
import app.di.model.PostModelFactory;
import app.di.presenter.PostPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPostComponent implements PostFragmentComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Built on the first get from the repository, Gson and Application providers, then returned
   * unchanged for this component.
   */
  public Provider<PostModel> postModelProvider;

  /**
   * Returns the TodayPackView passed to the builder on every get.
   */
  public Provider<TodayPackView> postModule;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so every fragment injected through one component instance shares a single presenter.
   */
  public Provider<PostPresenter> postPresenterProvider;

  /**
   * Providers are ready once initialize completes inside the constructor. Callers normally use the
   * Builder, which null-checks its inputs.
   */
  public DaggerPostComponent(AppComponent appComponentParam, TodayPackView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static PostFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create call copies the provider fields as they are at that point. The adapters must
   * therefore exist before the model factory, and all six inputs before the presenter factory, or
   * a factory would receive null. The unchecked suppression is for the raw Provider cast on the
   * model provider.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final TodayPackView moduleParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.postModelProvider =
        DoubleCheck.provider(
            PostModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.postModule = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.postPresenterProvider =
        DoubleCheck.provider(
            PostPresenterFactory.create(
                (Provider) postModelProvider,
                postModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PostFragment fragment) {
    injectPostFragment(fragment);
  }

  /**
   * Assigns the presenter through the base-fragment members injector. The first call creates the
   * presenter and model, and subsequent calls on this component reuse them. Returns the fragment
   * that was passed in.
   */
  public final PostFragment injectPostFragment(PostFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, postPresenterProvider.get());
    return instance;
  }

  /**
   * Requires both the AppComponent and the TodayPackView. Null arguments throw
   * NullPointerException at once, and build throws IllegalStateException for any input left unset.
   */
  public static final class Builder implements PostFragmentComponent.Builder {
    public AppComponent appComponent;

    public TodayPackView module;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder module(TodayPackView moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public PostFragmentComponent build() {
      // The view is checked first, so a Builder with nothing set reports TodayPackView as missing.
      Preconditions.checkBuilderRequirement(module, TodayPackView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPostComponent(appComponent, module);
    }
  }

  /**
   * Turns AppComponent.appManager() into a Provider. It calls through on every get without
   * caching, and a null result throws NullPointerException with the message shown.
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
   * Same call-through for imageLoader(); null throws.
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
   * Same call-through for rxErrorHandler().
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
   * Same call-through for application(), which both factories use.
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
   * Same call-through for gson(), which the model factory uses.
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
   * Same call-through for repositoryManager(), which the model factory uses.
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
