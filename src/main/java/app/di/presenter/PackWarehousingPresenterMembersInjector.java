/*
 * Injects the four framework fields into a PackWarehousingPresenter after it exists.
 * injectMembers() pulls one value from each held provider and passes it to the matching static
 * setter. PackWarehousingPresenterFactory calls those same setters directly, so the two routes
 * must name the same fields.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.PackWarehousingPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackWarehousingPresenterMembersInjector implements MembersInjector<PackWarehousingPresenter> {
    /**
     * Model and view are not touched here. Repeat calls replace each field with a new value from
     * its provider.
     */
    @Override
    public void injectMembers(PackWarehousingPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PackWarehousingPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static void injectErrorHandler(
            PackWarehousingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PackWarehousingPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Like the other setters, this assigns straight into the presenter. The presenter lives in
     * another package, so its imageLoader field must be public. There is no null check.
     */
    public static void injectImageLoader(PackWarehousingPresenter instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PackWarehousingPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
