/*
 * Dagger factory for PostPresenter, wired from a StorageModel and a TodayPackView. get() builds a
 * new presenter from those two, then sets the error handler, application, image loader and app
 * manager through PostPresenterMembersInjector's static setters before returning it.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.StorageModel;
import app.contract.TodayPackView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.PostPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostPresenterFactory implements Factory<PostPresenter> {
    public final Provider<StorageModel> modelProvider;

    public final Provider<TodayPackView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the six providers. None is called or null-checked until get().
     */
    public PostPresenterFactory(Provider<StorageModel> modelProvider, Provider<TodayPackView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PostPresenter get() {
        // The argument order fixes the call order: model provider first, then view provider. The
        // fields set below do not exist yet while the constructor body runs.
        PostPresenter instance = new PostPresenter(modelProvider.get(), viewProvider.get());
        // These four calls mirror PostPresenterMembersInjector.injectMembers(), so any new
        // injected field must be added to both.
        PostPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PostPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PostPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PostPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static route to the constructor, with identical argument order. Each call builds a new
     * factory.
     */
    public static PostPresenterFactory create(Provider<StorageModel> modelProvider, Provider<TodayPackView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PostPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
