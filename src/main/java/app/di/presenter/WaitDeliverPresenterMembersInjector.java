/*
 * Fills five fields of an already built WaitDeliverPresenter: the error handler, application,
 * image loader, app manager and adapter. injectMembers() draws each value from a held provider,
 * while WaitDeliverPresenterFactory calls the same static setters directly after construction. A
 * field added to one path must therefore be added to the other.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.WaitDeliverPresenter;
import com.ixriza.post.mvp.ui.adapter.node.WaitDeliverAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitDeliverPresenterMembersInjector implements MembersInjector<WaitDeliverPresenter> {
    /**
     * Ignores model and view. Each call asks every provider again and overwrites all five fields,
     * with the adapter last.
     */
    @Override
    public void injectMembers(WaitDeliverPresenter instance) {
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

    /**
     * Read only by injectMembers(). The factory instead passes its own adapter provider's value to
     * injectAdapter.
     */
    private final Provider<WaitDeliverAdapter> adapterProvider;

    public WaitDeliverPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<WaitDeliverAdapter> adapterProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    public static void injectErrorHandler(
            WaitDeliverPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WaitDeliverPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WaitDeliverPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WaitDeliverPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Stores the adapter reference itself. The presenter's adapter field must be public for this
     * cross-package write, and null goes in unchecked.
     */
    public static void injectAdapter(WaitDeliverPresenter instance, WaitDeliverAdapter adapter) {
        instance.adapter = adapter;
    }
}
