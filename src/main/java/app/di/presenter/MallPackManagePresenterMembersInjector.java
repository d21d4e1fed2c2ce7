/*
 * Fills the six injectable fields of a MallPackManagePresenter that already exists.
 * injectMembers() draws one value from each provider and routes it through the static setters.
 * MallPackManagePresenterFactory reuses those setters after calling the constructor, so both paths
 * write the same fields in the same order: error handler, application, image loader, app manager,
 * adapter, entities.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.MallPackManageEntity;
import com.ixriza.post.mvp.presenter.MallPackManagePresenter;
import com.ixriza.post.mvp.ui.adapter.node.MallPackManageAdapter;

import java.util.List;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallPackManagePresenterMembersInjector implements MembersInjector<MallPackManagePresenter> {
    /**
     * Does not construct the presenter or set its model and view, so call it on an instance made
     * elsewhere. Calling it twice overwrites every field with fresh provider values.
     */
    @Override
    public void injectMembers(MallPackManagePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectEntities(instance, entitiesProvider.get());
    }

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<MallPackManageAdapter> adapterProvider;

    /**
     * Supplies the list written to the presenter's entities field. The reference itself is stored,
     * so the presenter and any other holder of that list see each other's changes.
     */
    private final Provider<List<MallPackManageEntity>> entitiesProvider;

    public MallPackManagePresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<MallPackManageAdapter> adapterProvider,
            Provider<List<MallPackManageEntity>> entitiesProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.entitiesProvider = entitiesProvider;
    }

    public static void injectErrorHandler(
            MallPackManagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(
            MallPackManagePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(
            MallPackManagePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MallPackManagePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Like every setter here, this writes a field of a presenter in another package, so that field
     * must stay public. A null argument is stored without a check.
     */
    public static void injectAdapter(MallPackManagePresenter instance,
                                     MallPackManageAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to the list show
     * up in the presenter.
     */
    public static void injectEntities(MallPackManagePresenter instance,
                                      List<MallPackManageEntity> entities) {
        instance.entities = entities;
    }
}
