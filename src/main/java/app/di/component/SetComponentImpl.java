/*
 * Provides SetActivity's presenter. Builder setters take an ApkView and the AppComponent, build()
 * checks both, and the constructor's initialize links AppComponent adapters into a memoized
 * SetModel and then a memoized SetPresenter. inject() fetches that presenter and writes it into
 * the activity's mPresenter. The six nested providers each relay one AppComponent accessor per
 * get() and throw if it returns null.
 */
package app.di.component;

import android.app.Application;

import app.contract.ApkView;
import app.di.model.SetModelFactory;
import app.di.presenter.SetPresenterFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.SetModel;
import com.ixriza.post.mvp.presenter.SetPresenter;
import com.ixriza.post.mvp.ui.activity.SetActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One component instance holds at most one SetModel and one SetPresenter, both created lazily on
 * first use.
 */
public final class SetComponentImpl implements SetComponent {
    /**
     * Adapters without their own cache; every get() calls the AppComponent accessor again.
     */
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<SetModel> setModelProvider;
    /**
     * Fixed provider over the ApkView given to setModule, handed to the presenter factory.
     */
    public Provider<ApkView> setModuleInstance;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<AppManager> appManagerProvider;
    public Provider<SetPresenter> setPresenterProvider;

    /**
     * The public constructor skips the builder's null and presence checks.
     */
    public SetComponentImpl(AppComponent appComponentParam, ApkView setModuleParam) {

        initialize(appComponentParam, setModuleParam);
    }

    public static SetComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each factory receives providers assigned on earlier lines: model after the repository, Gson
     * and application adapters; presenter after the model, view and remaining adapters. Moving a
     * line earlier would pass a null field.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponentParam, final ApkView setModuleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck stores the first model built, so SetModelFactory's get() is reached at most
        // once here.
        this.setModelProvider = DoubleCheck.provider(SetModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.setModuleInstance = InstanceFactory.create(setModuleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // The raw (Provider) cast is an unchecked conversion that lets the model provider fit the
        // factory's parameter type; applicationProvider is reused for both model and presenter.
        this.setPresenterProvider = DoubleCheck.provider(SetPresenterFactory.create((Provider) this.setModelProvider, this.setModuleInstance, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(SetActivity activity) {
        injectSetActivity(activity);
    }

    /**
     * First call builds model then presenter; injecting a second SetActivity through this
     * component assigns that same presenter.
     */
    public final SetActivity injectSetActivity(SetActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, setPresenterProvider.get());
        return instance;
    }

    /**
     * setModule and setComponent may come in any order; calling one again overwrites its field.
     */
    public static final class Builder implements SetComponent.Builder {
        public AppComponent appComponent;

        public ApkView setModule;

        public Builder() {
        }

        @Override
        public Builder setModule(ApkView setModule) {
            // Throws NullPointerException before assigning, so a null argument leaves any previous
            // value intact.
            this.setModule = Preconditions.checkNotNull(setModule);
            return this;
        }

        @Override
        public Builder setComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SetComponent build() {
            // The view is checked before the AppComponent, so if both are missing the
            // IllegalStateException names ApkView.
            Preconditions.checkBuilderRequirement(setModule, ApkView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SetComponentImpl(appComponent, setModule);
        }
    }

    /**
     * Every adapter below keeps the AppComponent, calls its accessor on each get(), and throws
     * NullPointerException with the shared message when the result is null.
     */
    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Because the check runs inside get(), a null repository manager is only detected when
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
            // Last of the six adapters; identical in shape to the others apart from the accessor
            // it calls.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
