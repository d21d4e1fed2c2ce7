/*
 * Dagger wires eight providers into this factory, which calls them only in get(). The two
 * constructor providers run first, model then view. Then come the error handler, application,
 * image loader and app manager, then the entity list and last the adapter, each passed to a static
 * setter of WaitSendPresenterMembersInjector. The factory and the injector must agree on which
 * fields exist.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.SendResultView;
import app.contract.WaitSendActionModel;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.WaitSendEntity;
import com.ixriza.post.mvp.presenter.WaitSendPresenter;
import com.ixriza.post.mvp.ui.adapter.WaitSendAdapter;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a WaitSendPresenter. WaitSendActionModel and SendResultView go through the constructor, then
 * six fields are set, among them a List<WaitSendEntity> and a WaitSendAdapter. Each get() returns
 * a new presenter.
 */
public final class WaitSendPresenterFactory implements Factory<WaitSendPresenter> {
    public final Provider<WaitSendActionModel> modelProvider;

    public final Provider<SendResultView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    /**
     * The presenter keeps this very list. The setter stores it in the field waitSendList, not in
     * one named entities.
     */
    public final Provider<List<WaitSendEntity>> entitiesProvider;

    /**
     * Asked once per get(). Whether presenters share an adapter depends on this provider's
     * binding.
     */
    public final Provider<WaitSendAdapter> adapterProvider;

    /**
     * No null checks: a null provider fails only when get() calls it. The distinct parameter types
     * stop swapped arguments at compile time.
     */
    public WaitSendPresenterFactory(
            Provider<WaitSendActionModel> modelProvider,
            Provider<SendResultView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<List<WaitSendEntity>> entitiesProvider,
            Provider<WaitSendAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.entitiesProvider = entitiesProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public WaitSendPresenter get() {
        // Left-to-right evaluation calls the model provider before the view provider. The six
        // setters below run after the constructor, so it cannot see the list or the adapter.
        WaitSendPresenter instance =
                new WaitSendPresenter(modelProvider.get(), viewProvider.get());
        WaitSendPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WaitSendPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        WaitSendPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        WaitSendPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The list is set before the adapter, the reverse of MallPackManagePresenterFactory. This
        // order matters only if these two providers depend on each other's side effects.
        WaitSendPresenterMembersInjector.injectEntities(instance, entitiesProvider.get());
        WaitSendPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Static twin of the constructor, with the same argument order.
     */
    public static WaitSendPresenterFactory create(
            Provider<WaitSendActionModel> modelProvider,
            Provider<SendResultView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<List<WaitSendEntity>> entitiesProvider,
            Provider<WaitSendAdapter> adapterProvider) {
        return new WaitSendPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                entitiesProvider,
                adapterProvider);
    }
}
