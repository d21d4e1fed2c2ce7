/*
 * Sets the four framework fields on an existing PostPresenter. injectMembers() reads each held
 * provider once and hands the value to a static setter. PostPresenterFactory uses the same setters
 * after construction, so both paths write identical fields.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.PostPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostPresenterMembersInjector implements MembersInjector<PostPresenter> {
    /**
     * Leaves model and view alone. Calling it again overwrites all four fields.
     */
    @Override
    public void injectMembers(PostPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PostPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * A plain assignment into a public field of a presenter in another package. Renaming that
     * field breaks this class, and null is stored without complaint.
     */
    public static void injectErrorHandler(PostPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PostPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PostPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PostPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
