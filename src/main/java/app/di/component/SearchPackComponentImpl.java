/*
 * Supplies SearchPackActivity with its presenter. The Builder collects an ActivityView and the
 * AppComponent, build() verifies both and calls the constructor, and the constructor runs
 * initialize to chain adapter providers into a memoized SearchPackModel and then a memoized
 * SearchPackPresenter. inject() pulls that presenter and assigns it to the activity's mPresenter.
 * Six nested classes turn single AppComponent accessors into Provider objects that fail on a null
 * result.
 */
package app.di.component;

import android.app.Application;

import app.contract.ActivityView;
import app.di.model.SearchPackModelFactory;
import app.di.presenter.SearchPackPresenterFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.SearchPackModel;
import com.ixriza.post.mvp.presenter.SearchPackPresenter;
import com.ixriza.post.mvp.ui.activity.SearchPackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Both the model and presenter providers are wrapped in DoubleCheck, so one instance yields at
 * most one of each; a fresh presenter needs a new component.
 */
public final class SearchPackComponentImpl implements SearchPackComponent {
    /**
     * Plain adapters with no caching: each get() asks the AppComponent again.
     */
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<SearchPackModel> searchPackModelProvider;
    /**
     * Constant provider around the ActivityView passed to setModule; it becomes the presenter
     * factory's second argument.
     */
    public Provider<ActivityView> searchPackModuleInstance;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<AppManager> appManagerProvider;
    /**
     * Memoized: the first get() builds the presenter, and later calls return the same object.
     */
    public Provider<SearchPackPresenter> searchPackPresenterProvider;

    /**
     * Only build() guarantees non-null arguments; a direct call here performs no checks of its
     * own.
     */
    public SearchPackComponentImpl(AppComponent appComponentParam, ActivityView searchPackModuleParam) {

        initialize(appComponentParam, searchPackModuleParam);
    }

    public static SearchPackComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignments follow dependency order: the model factory reads the three providers above it,
     * and the presenter factory reads the model, the view and the three adapters assigned just
     * before it. Reordering would pass null fields.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponentParam, final ActivityView searchPackModuleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The factory's get() runs at most once here because DoubleCheck stores its first result.
        this.searchPackModelProvider = DoubleCheck.provider(SearchPackModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // InstanceFactory returns this same reference on every get(); the builder has already made
        // sure it is non-null.
        this.searchPackModuleInstance = InstanceFactory.create(searchPackModuleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // The raw (Provider) cast drops the type argument so the model provider matches the
        // factory's parameter, which is why initialize suppresses unchecked warnings.
        this.searchPackPresenterProvider = DoubleCheck.provider(SearchPackPresenterFactory.create((Provider) this.searchPackModelProvider, this.searchPackModuleInstance, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(SearchPackActivity activity) {
        injectSearchPackActivity(activity);
    }

    /**
     * The first injection builds the model and then the presenter; later injections reuse them.
     * Example: two activities injected through one component share presenter P.
     */
    public final SearchPackActivity injectSearchPackActivity(SearchPackActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, searchPackPresenterProvider.get());
        return instance;
    }

    /**
     * Setter names here are setModule and setComponent; either order works, and calling one again
     * replaces the stored value.
     */
    public static final class Builder implements SearchPackComponent.Builder {
        public AppComponent appComponent;

        public ActivityView searchPackModule;

        public Builder() {
        }

        @Override
        public Builder setModule(ActivityView searchPackModule) {
            // A null argument throws NullPointerException before assignment, so any value stored
            // earlier survives.
            this.searchPackModule = Preconditions.checkNotNull(searchPackModule);
            return this;
        }

        @Override
        public Builder setComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchPackComponent build() {
            // Throws IllegalStateException for the first unset field, checking the view before the
            // AppComponent.
            Preconditions.checkBuilderRequirement(searchPackModule, ActivityView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SearchPackComponentImpl(appComponent, searchPackModule);
        }
    }

    /**
     * Each adapter stores the AppComponent and on every get() returns its accessor's result,
     * throwing NullPointerException with the fixed message if that result is null.
     */
    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Errors surface only when get() is called, not when the adapter is created in
            // initialize.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

    public static class AppManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Same pattern for AppManager; a null from appManager() fails here with the shared
            // message.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
