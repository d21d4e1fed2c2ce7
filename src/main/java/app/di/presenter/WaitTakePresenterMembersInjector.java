/*
 * Fills five fields of a WaitTakePresenter that already exists: error handler, application, image
 * loader, app manager and adapter. injectMembers() takes each value from a held provider, and
 * WaitTakePresenterFactory calls the same static setters right after construction. The two paths
 * stay in step only if both list every field.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.WaitTakePresenter;
import com.ixriza.post.mvp.ui.adapter.node.WaitTakeAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitTakePresenterMembersInjector implements MembersInjector<WaitTakePresenter> {
    /**
     * Does not set model or view. Each call overwrites all five fields with fresh provider values.
     */
    @Override
    public void injectMembers(WaitTakePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<WaitTakeAdapter> adapterProvider;

    public WaitTakePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<WaitTakeAdapter> adapterProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    public static void injectErrorHandler(WaitTakePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WaitTakePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WaitTakePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WaitTakePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Assigns the reference straight into the presenter, so its adapter field must be public for
     * this cross-package write. Null is accepted.
     */
    public static void injectAdapter(WaitTakePresenter instance, WaitTakeAdapter adapter) {
        instance.adapter = adapter;
    }
}
