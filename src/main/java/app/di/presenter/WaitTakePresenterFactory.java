/*
 * Builds a new WaitTakePresenter on every get() for Dagger. The PackActionModel and DispatchView
 * go to the constructor, then the four framework objects and a WaitTakeAdapter are set through the
 * static setters of WaitTakePresenterMembersInjector. The seven providers, held in public final
 * fields, are its only state.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.DispatchView;
import app.contract.PackActionModel;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.WaitTakePresenter;
import com.ixriza.post.mvp.ui.adapter.node.WaitTakeAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitTakePresenterFactory implements Factory<WaitTakePresenter> {
    public final Provider<PackActionModel> modelProvider;

    public final Provider<DispatchView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    /**
     * Read once per get(). This provider's binding, not the factory, decides whether presenters
     * share an adapter.
     */
    public final Provider<WaitTakeAdapter> adapterProvider;

    /**
     * Stores the providers without checks, so a null one fails only at get(). The distinct
     * parameter types make misordered arguments a compile error.
     */
    public WaitTakePresenterFactory(Provider<PackActionModel> modelProvider, Provider<DispatchView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<WaitTakeAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public WaitTakePresenter get() {
        // The model provider runs before the view provider. The adapter and the framework fields
        // arrive only after the constructor returns.
        WaitTakePresenter instance = new WaitTakePresenter(modelProvider.get(), viewProvider.get());
        WaitTakePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WaitTakePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        WaitTakePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        WaitTakePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The adapter is set last, matching injectMembers() in WaitTakePresenterMembersInjector.
        // Keep both lists equal when adding a field.
        WaitTakePresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Same as the constructor, argument for argument. It returns a new factory on each call.
     */
    public static WaitTakePresenterFactory create(Provider<PackActionModel> modelProvider, Provider<DispatchView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<WaitTakeAdapter> adapterProvider) {
        return new WaitTakePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider);
    }
}
