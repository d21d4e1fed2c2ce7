/*
 * Dagger factory that makes a new PackSendShipmentPresenter on every get(). The
 * ExtractionSubmitModel and DeliveryView go to its constructor, then the error handler,
 * application, image loader and app manager are set through the static setters of
 * PackSendShipmentPresenterMembersInjector. Nothing is cached, and the final fields mean the
 * providers are never replaced after construction.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.DeliveryView;
import app.contract.ExtractionSubmitModel;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.PackSendShipmentPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackSendShipmentPresenterFactory implements Factory<PackSendShipmentPresenter> {
    /**
     * Public final, so other code can read these providers but not swap them. None is checked for
     * null until get() calls it.
     */
    public final Provider<ExtractionSubmitModel> modelProvider;

    public final Provider<DeliveryView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public PackSendShipmentPresenterFactory(
            Provider<ExtractionSubmitModel> modelProvider,
            Provider<DeliveryView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PackSendShipmentPresenter get() {
        // Java evaluates arguments left to right, so the model provider runs before the view
        // provider. The fields set below are still unset while the constructor runs.
        PackSendShipmentPresenter instance =
                new PackSendShipmentPresenter(modelProvider.get(), viewProvider.get());
        // Keep this list in step with PackSendShipmentPresenterMembersInjector.injectMembers(),
        // which sets the same four fields in the same order.
        PackSendShipmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PackSendShipmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PackSendShipmentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PackSendShipmentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static twin of the constructor. Its distinct parameter types make a swapped argument a
     * compile error.
     */
    public static PackSendShipmentPresenterFactory create(
            Provider<ExtractionSubmitModel> modelProvider,
            Provider<DeliveryView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PackSendShipmentPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
