/*
 * Builds and hands out ShelfActivity's presenter. The Builder's appComponent and shelfModule
 * setters reject null, and build() refuses to proceed unless both were set. initialize then chains
 * AppComponent adapters into a memoized ShelfModel and a memoized ShelfPresenter, and inject()
 * assigns that presenter to the activity's mPresenter field. Six nested adapters each relay one
 * AppComponent accessor per get() and fail on a null result.
 */
package app.di.component;

import android.app.Application;

import app.contract.ShelfActivityView;
import app.di.model.ShelfModelFactory;
import app.di.presenter.ShelfPresenterFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.ShelfModel;
import com.ixriza.post.mvp.presenter.ShelfPresenter;
import com.ixriza.post.mvp.ui.activity.ShelfActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provides ShelfActivity's presenter from AppComponent services and the ShelfActivityView given to the
 * builder. This instance owns one model and one presenter.
 */
public final class ShelfComponentImpl implements ShelfComponent {
    /**
     * This and the other AppComponent adapter fields hold no cache; each get() calls the accessor
     * again.
     */
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    /**
     * First get() creates the model through ShelfModelFactory; later calls return the stored
     * object.
     */
    public Provider<ShelfModel> shelfModelProvider;
    public Provider<ShelfActivityView> shelfModuleInstance;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<AppManager> appManagerProvider;
    /**
     * Memoized, so every ShelfActivity injected through this component receives the same
     * presenter.
     */
    public Provider<ShelfPresenter> shelfPresenterProvider;

    /**
     * Null and presence checks live in Builder.build(); calling this constructor directly bypasses
     * them.
     */
    public ShelfComponentImpl(AppComponent appComponentParam, ShelfActivityView shelfModuleParam) {

        initialize(appComponentParam, shelfModuleParam);
    }

    public static ShelfComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order: the model needs the repository, Gson and
     * application adapters, and the presenter needs the model, the view and the last three
     * adapters. A reordered line would hand a factory a null field.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponentParam, final ShelfActivityView shelfModuleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck guarantees ShelfModelFactory's get() runs at most once for this component.
        this.shelfModelProvider = DoubleCheck.provider(ShelfModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // get() hands back the builder's ShelfActivityView object unchanged, every time.
        this.shelfModuleInstance = InstanceFactory.create(shelfModuleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // The raw (Provider) cast turns off type checking on the model provider so it fits the
        // factory parameter; that unchecked conversion is why initialize carries the suppression
        // annotation.
        this.shelfPresenterProvider = DoubleCheck.provider(ShelfPresenterFactory.create((Provider) this.shelfModelProvider, this.shelfModuleInstance, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(ShelfActivity activity) {
        injectShelfActivity(activity);
    }

    /**
     * The get() here triggers lazy creation on first injection, model before presenter. Example:
     * injecting activity A and then B through one component assigns the same presenter P to both.
     */
    public final ShelfActivity injectShelfActivity(ShelfActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, shelfPresenterProvider.get());
        return instance;
    }

    /**
     * Setters are appComponent and shelfModule; order is free and a repeated call replaces the
     * stored value.
     */
    public static final class Builder implements ShelfComponent.Builder {
        public AppComponent appComponent;

        public ShelfActivityView shelfModule;

        public Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder shelfModule(ShelfActivityView shelfModule) {
            // Null throws NullPointerException before assignment, so an earlier shelfModule value
            // is kept.
            this.shelfModule = Preconditions.checkNotNull(shelfModule);
            return this;
        }

        @Override
        public ShelfComponent build() {
            // Throws IllegalStateException for the first missing input, checking the
            // ShelfActivityView before the AppComponent.
            Preconditions.checkBuilderRequirement(shelfModule, ShelfActivityView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ShelfComponentImpl(appComponent, shelfModule);
        }
    }

    /**
     * Each adapter keeps the AppComponent and on every get() returns its accessor's value,
     * throwing NullPointerException with the fixed message if that value is null.
     */
    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // The check happens inside get(), so a null from repositoryManager() appears only once
            // the model is first built.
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
            // Final adapter; like the other five, it fails at get() time rather than when the
            // component is constructed.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
