/*
 * Static setters that write MainPresenter's framework fields from this package;
 * MainPresenterFactory.get() invokes them after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.MainPresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
    @Override
    public void injectMembers(MainPresenter instance) {
        // Members are set through the static inject methods.
    }

    /**
     * Plain field assignment across packages, so errorHandler and the other target fields must be
     * public; null is stored as passed, and repeat calls overwrite.
     */
    public static void injectErrorHandler(MainPresenter instance,RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MainPresenter instance,Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MainPresenter instance,ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MainPresenter instance,AppManager appManager) {
        instance.appManager = appManager;
    }
}
