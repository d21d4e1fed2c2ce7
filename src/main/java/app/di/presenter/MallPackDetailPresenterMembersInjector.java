/*
 * Sets the four framework fields of a MallPackDetailPresenter that already exists. It does this
 * either all at once through injectMembers(), with values from its own providers, or one field at
 * a time through the static setters that MallPackDetailPresenterFactory calls after construction.
 * The presenter's constructor, model and view are never touched here.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.MallPackDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallPackDetailPresenterMembersInjector implements MembersInjector<MallPackDetailPresenter> {
    @Override
    public void injectMembers(MallPackDetailPresenter instance) {
        // Each provider is asked once per call, in this order. A second injectMembers() on the
        // same presenter replaces all four fields.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public MallPackDetailPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static void injectErrorHandler(
            MallPackDetailPresenter instance, RxErrorHandler errorHandler) {
        // A plain write into the presenter's field. This class sits in another package, so that
        // field must be public for this to compile, and renaming it breaks this line.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MallPackDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MallPackDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MallPackDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
