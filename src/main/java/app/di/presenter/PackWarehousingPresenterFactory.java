/*
 * Creates a fresh PackWarehousingPresenter on each get() for Dagger. The CompanyShelfModel and
 * ShelfView are passed to its constructor, and the error handler, application, image loader and
 * app manager follow through the static setters of PackWarehousingPresenterMembersInjector. The
 * factory holds six providers and no other state, so calls to get() affect each other only through
 * what the providers themselves do.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.CompanyShelfModel;
import app.contract.ShelfView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.PackWarehousingPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackWarehousingPresenterFactory implements Factory<PackWarehousingPresenter> {
    public final Provider<CompanyShelfModel> modelProvider;

    public final Provider<ShelfView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without checks. A null one surfaces as a NullPointerException at the
     * first get(), not here.
     */
    public PackWarehousingPresenterFactory(
            Provider<CompanyShelfModel> modelProvider,
            Provider<ShelfView> viewProvider,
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
    public PackWarehousingPresenter get() {
        // The model is fetched before the view because arguments are evaluated left to right. The
        // presenter's constructor runs before any of the four setters, so it cannot see their
        // values.
        PackWarehousingPresenter instance =
                new PackWarehousingPresenter(modelProvider.get(), viewProvider.get());
        PackWarehousingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PackWarehousingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PackWarehousingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PackWarehousingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor. The argument order must match it, and the distinct
     * parameter types enforce that.
     */
    public static PackWarehousingPresenterFactory create(
            Provider<CompanyShelfModel> modelProvider,
            Provider<ShelfView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PackWarehousingPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
