/*
 * Wires ScanPackActivity's presenter. The Builder checks its two inputs, initialize chains
 * AppComponent adapters into a cached model and then a cached presenter, and inject() stores that
 * presenter in the activity's mPresenter field. The six nested adapter providers each forward one
 * AppComponent accessor on every get() and reject a null result. Both builder inputs must be set
 * before build(), and initialize must assign providers in dependency order, because later
 * factories read fields set by earlier lines.
 */
package app.di.component;

import android.app.Application;

import app.contract.ScanPackView;
import app.di.model.ScanPackModelFactory;
import app.di.presenter.ScanPackPresenterFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.ScanPackModel;
import com.ixriza.post.mvp.presenter.ScanPackPresenter;
import com.ixriza.post.mvp.ui.activity.ScanPackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for ScanPackActivity from AppComponent services plus the ScanPackView given
 * to the builder. One instance of this class holds one model and one presenter.
 */
public final class ScanPackComponentImpl implements ScanPackComponent {
    /**
     * This field and the other AppComponent adapters (gson, application, rxErrorHandler,
     * imageLoader, appManager) cache nothing; each get() asks the AppComponent again.
     */
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    /**
     * Wrapped in DoubleCheck, so the first get() builds the model through ScanPackModelFactory and
     * every later get() returns that same object.
     */
    public Provider<ScanPackModel> scanPackModelProvider;
    /**
     * Constant provider around the ScanPackView given to the builder; it is passed to the
     * presenter factory next to the model provider.
     */
    public Provider<ScanPackView> scanPackModuleInstance;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<AppManager> appManagerProvider;
    /**
     * Cached like the model: at most one presenter per component instance, shared by every
     * activity injected through this component.
     */
    public Provider<ScanPackPresenter> scanPackPresenterProvider;

    /**
     * Builder.build() is the path that rejects a null or missing argument first; calling this
     * public constructor directly skips those checks.
     */
    public ScanPackComponentImpl(AppComponent appComponentParam, ScanPackView scanPackModuleParam) {

        initialize(appComponentParam, scanPackModuleParam);
    }

    public static ScanPackComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the model factory reads the repository, Gson and application providers, and
     * the presenter factory reads the model, view and remaining adapters, so moving an assignment
     * below its reader would hand that factory a null field.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponentParam, final ScanPackView scanPackModuleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck makes this provider memoizing, so the factory's get() runs at most once for
        // this component.
        this.scanPackModelProvider = DoubleCheck.provider(ScanPackModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.scanPackModuleInstance = InstanceFactory.create(scanPackModuleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // The raw (Provider) cast drops the model provider's type argument so it fits the factory
        // parameter; that unchecked conversion is what the annotation on initialize silences. The
        // same applicationProvider feeds both the model and the presenter.
        this.scanPackPresenterProvider = DoubleCheck.provider(ScanPackPresenterFactory.create((Provider) this.scanPackModelProvider, this.scanPackModuleInstance, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(ScanPackActivity activity) {
        injectScanPackActivity(activity);
    }

    /**
     * The get() call triggers lazy construction on the first injection, model before presenter.
     * Example: injecting activity A and then activity B through one component gives both the same
     * presenter P.
     */
    public final ScanPackActivity injectScanPackActivity(ScanPackActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, scanPackPresenterProvider.get());
        return instance;
    }

    /**
     * Setters can be called in any order and again to replace a value; only build() checks that
     * both were supplied.
     */
    public static final class Builder implements ScanPackComponent.Builder {
        public AppComponent appComponent;

        public ScanPackView scanPackModule;

        public Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once with a NullPointerException; because the check throws before
            // assignment, an earlier value stays in place.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(ScanPackView scanPackModule) {
            this.scanPackModule = Preconditions.checkNotNull(scanPackModule);
            return this;
        }

        @Override
        public ScanPackComponent build() {
            // Throws IllegalStateException naming the missing type if a setter was never called;
            // the module is checked first, so with both missing the error names ScanPackView.
            Preconditions.checkBuilderRequirement(scanPackModule, ScanPackView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ScanPackComponentImpl(appComponent, scanPackModule);
        }
    }

    /**
     * Each adapter below keeps the AppComponent and, on every get(), returns its accessor's result
     * or throws NullPointerException with the given message when that result is null.
     */
    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // The null check runs when get() is called, not when the adapter is constructed, so a
            // null from AppComponent surfaces only once a consumer asks for the value.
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
            // Same pattern for AppManager; the message text is identical across all six adapters,
            // so a stack trace, not the message, shows which accessor returned null.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
