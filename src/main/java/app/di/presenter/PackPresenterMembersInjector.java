/*
 * Fills the error handler, Application, ImageLoader and AppManager fields of a PackPresenter by
 * direct assignment, called from PackPresenterFactory.get() after the constructor.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.PackPresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackPresenterMembersInjector implements MembersInjector<PackPresenter> {
    @Override
    public void injectMembers(PackPresenter instance) {
        // Members are set through the static inject methods.
    }

    /**
     * Since this class is in a different package from PackPresenter, the assigned fields must be
     * public; a null argument is stored as null, and later calls overwrite earlier ones.
     */
    public static void injectErrorHandler(PackPresenter instance,RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PackPresenter instance,Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PackPresenter instance,ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PackPresenter instance,AppManager appManager) {
        instance.appManager = appManager;
    }
}
