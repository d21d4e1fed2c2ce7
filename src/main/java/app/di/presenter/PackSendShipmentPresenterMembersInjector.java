/*
 * Writes the four shared framework fields into a PackSendShipmentPresenter that is already built.
 * This happens either in one call through injectMembers(), using this class's own providers, or
 * field by field through the static setters that the factory calls right after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.PackSendShipmentPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackSendShipmentPresenterMembersInjector implements MembersInjector<PackSendShipmentPresenter> {
    /**
     * Asks each provider once per call, in a fixed order. It overwrites any value already in a
     * field, including one the constructor set.
     */
    @Override
    public void injectMembers(PackSendShipmentPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * These providers are private, unlike the factory's, and are read only in injectMembers(). The
     * static setters take their values as arguments instead.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PackSendShipmentPresenterMembersInjector(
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
            PackSendShipmentPresenter instance, RxErrorHandler errorHandler) {
        // A direct field write across packages, so the presenter's errorHandler field must be
        // public. A null argument is stored as is.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(
            PackSendShipmentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(
            PackSendShipmentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PackSendShipmentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
