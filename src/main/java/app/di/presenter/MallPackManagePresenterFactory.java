/*
 * Assembles the pack-management presenter for Dagger from eight providers held in public final
 * fields. get() hands the query model and load-more view to the constructor, then passes the four
 * framework objects, and finally the adapter and entity list, to the static setters of
 * MallPackManagePresenterMembersInjector. Adding an injected field to the presenter means adding a
 * provider here, in the constructor, in create() and in the injector alike.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.LoadMoreView;
import app.contract.MallPackQueryModel;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.MallPackManageEntity;
import com.ixriza.post.mvp.presenter.MallPackManagePresenter;
import com.ixriza.post.mvp.ui.adapter.node.MallPackManageAdapter;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MallPackManagePresenter. MallPackQueryModel and LoadMoreView go to the constructor, then
 * six fields are set, among them a MallPackManageAdapter and a List<MallPackManageEntity>. A new
 * presenter is made on every get().
 */
public final class MallPackManagePresenterFactory implements Factory<MallPackManagePresenter> {
    public final Provider<MallPackQueryModel> modelProvider;

    public final Provider<LoadMoreView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    /**
     * Asked once per get(). Whether two presenters end up sharing one adapter depends only on how
     * this provider is bound.
     */
    public final Provider<MallPackManageAdapter> adapterProvider;

    /**
     * The presenter receives whatever list instance this provider returns; nothing here copies it.
     */
    public final Provider<List<MallPackManageEntity>> entitiesProvider;

    /**
     * The parameter types all differ, so a misordered call does not compile. Null providers are
     * accepted here and fail only on the first get().
     */
    public MallPackManagePresenterFactory(
            Provider<MallPackQueryModel> modelProvider,
            Provider<LoadMoreView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<MallPackManageAdapter> adapterProvider,
            Provider<List<MallPackManageEntity>> entitiesProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.entitiesProvider = entitiesProvider;
    }

    @Override
    public MallPackManagePresenter get() {
        // Arguments run left to right, so the model is fetched before the view. The six setters
        // below run after construction, so the constructor cannot use the adapter or the list.
        MallPackManagePresenter instance =
                new MallPackManagePresenter(modelProvider.get(), viewProvider.get());
        MallPackManagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MallPackManagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MallPackManagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MallPackManagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The adapter is set before the entity list. This order matters only if the two providers
        // have side effects on each other.
        MallPackManagePresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
        MallPackManagePresenterMembersInjector.injectEntities(instance, entitiesProvider.get());
        return instance;
    }

    /**
     * Static entry point with the constructor's argument order. It returns a fresh factory on each
     * call.
     */
    public static MallPackManagePresenterFactory create(
            Provider<MallPackQueryModel> modelProvider,
            Provider<LoadMoreView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<MallPackManageAdapter> adapterProvider,
            Provider<List<MallPackManageEntity>> entitiesProvider) {
        return new MallPackManagePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider,
                entitiesProvider);
    }
}
