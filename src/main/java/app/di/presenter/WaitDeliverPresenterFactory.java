/*
 * Produces a new WaitDeliverPresenter on each get() for Dagger. The DeliveryTraceModel and
 * CourierTraceView reach the constructor, and afterwards the four framework objects and then a
 * WaitDeliverAdapter are set through the static setters of WaitDeliverPresenterMembersInjector.
 * The seven providers are the factory's only state.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.DeliveryTraceModel;
import app.contract.CourierTraceView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.WaitDeliverPresenter;
import com.ixriza.post.mvp.ui.adapter.node.WaitDeliverAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitDeliverPresenterFactory implements Factory<WaitDeliverPresenter> {
    public final Provider<DeliveryTraceModel> modelProvider;

    public final Provider<CourierTraceView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    /**
     * Read once per get(). Whether presenters share one adapter is decided by this provider's
     * binding, not here.
     */
    public final Provider<WaitDeliverAdapter> adapterProvider;

    /**
     * Providers are stored unchecked. All parameter types differ, so a misordered call does not
     * compile.
     */
    public WaitDeliverPresenterFactory(
            Provider<DeliveryTraceModel> modelProvider,
            Provider<CourierTraceView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<WaitDeliverAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public WaitDeliverPresenter get() {
        // Left-to-right evaluation fetches the model before the view. The adapter and the other
        // fields arrive after the constructor, so the constructor cannot use them.
        WaitDeliverPresenter instance =
                new WaitDeliverPresenter(modelProvider.get(), viewProvider.get());
        WaitDeliverPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WaitDeliverPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        WaitDeliverPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        WaitDeliverPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Set last, after the framework fields, in the same order that injectMembers() uses.
        WaitDeliverPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor. It returns a fresh factory on each call.
     */
    public static WaitDeliverPresenterFactory create(
            Provider<DeliveryTraceModel> modelProvider,
            Provider<CourierTraceView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<WaitDeliverAdapter> adapterProvider) {
        return new WaitDeliverPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider);
    }
}
