/*
 * Sets six fields of an existing WaitSendPresenter: the four framework objects, the entity list
 * and the adapter. injectMembers() pulls each value from a held provider. WaitSendPresenterFactory
 * calls the same static setters right after the constructor, so both paths write the same fields
 * in the same order.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.WaitSendEntity;
import com.ixriza.post.mvp.presenter.WaitSendPresenter;
import com.ixriza.post.mvp.ui.adapter.WaitSendAdapter;

import java.util.List;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitSendPresenterMembersInjector implements MembersInjector<WaitSendPresenter> {
    /**
     * Model and view are left alone. A second call replaces all six fields, with the entities set
     * before the adapter.
     */
    @Override
    public void injectMembers(WaitSendPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectEntities(instance, entitiesProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Supplies the list stored in the presenter's waitSendList field. The method and provider say
     * entities, but the field does not.
     */
    private final Provider<List<WaitSendEntity>> entitiesProvider;

    private final Provider<WaitSendAdapter> adapterProvider;

    public WaitSendPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<List<WaitSendEntity>> entitiesProvider,
            Provider<WaitSendAdapter> adapterProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.entitiesProvider = entitiesProvider;
        this.adapterProvider = adapterProvider;
    }

    public static void injectErrorHandler(
            WaitSendPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WaitSendPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WaitSendPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WaitSendPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Despite its name, this writes waitSendList, so renaming that presenter field means editing
     * this line. The reference is stored, not copied, and the field must be public for this
     * cross-package write.
     */
    public static void injectEntities(WaitSendPresenter instance, List<WaitSendEntity> entities) {
        instance.waitSendList = entities;
    }

    public static void injectAdapter(WaitSendPresenter instance, WaitSendAdapter adapter) {
        instance.adapter = adapter;
    }
}
