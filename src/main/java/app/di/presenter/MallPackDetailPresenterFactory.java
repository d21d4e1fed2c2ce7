/*
 * Dagger factory for the mall-pack detail presenter. It holds six providers as they arrive, and
 * get() draws from them in a fixed order: the model and view first for the constructor, then the
 * error handler, application, image loader and app manager through the static setters of
 * MallPackDetailPresenterMembersInjector. The factory never creates that injector and only borrows
 * its setters, so the two classes must name the same fields.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.CompanySearchModel;
import app.contract.MallPackDetailView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.MallPackDetailPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MallPackDetailPresenter from CompanySearchModel and MallPackDetailView, then sets four
 * fields. There is no caching, so each get() returns a new presenter.
 */
public final class MallPackDetailPresenterFactory implements Factory<MallPackDetailPresenter> {
    /**
     * Nothing checks these providers for null. A null provider fails with a NullPointerException
     * only when get() first calls it, not when the factory is built.
     */
    public final Provider<CompanySearchModel> modelProvider;

    public final Provider<MallPackDetailView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    /**
     * All six parameter types differ, so passing the providers in the wrong order is a compile
     * error rather than a silent mix-up.
     */
    public MallPackDetailPresenterFactory(
            Provider<CompanySearchModel> modelProvider,
            Provider<MallPackDetailView> viewProvider,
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
    public MallPackDetailPresenter get() {
        // Java evaluates arguments left to right, so the model provider runs before the view
        // provider. The four fields below are assigned only after the constructor returns, so code
        // inside the constructor sees them unset, and any value it puts there is overwritten.
        MallPackDetailPresenter instance =
                new MallPackDetailPresenter(modelProvider.get(), viewProvider.get());
        // Whatever a provider returns, null included, is stored without a check.
        MallPackDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MallPackDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MallPackDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MallPackDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static twin of the constructor, with the same argument order. Each call makes a new factory
     * around the given providers.
     */
    public static MallPackDetailPresenterFactory create(
            Provider<CompanySearchModel> modelProvider,
            Provider<MallPackDetailView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MallPackDetailPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
