/*
 * Static setters that write TestPresenter's error handler, Application, ImageLoader and AppManager
 * fields by direct assignment; a caller has to invoke them itself after creating the presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.TestPresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TestPresenterMembersInjector implements MembersInjector<TestPresenter> {
    @Override
    public void injectMembers(TestPresenter instance) {
        // Members are set through the static inject methods.
    }

    /**
     * Accessing these fields from another package requires them to be public; null values are
     * stored unchanged, and repeat calls overwrite.
     */
    public static void injectErrorHandler(TestPresenter instance,RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TestPresenter instance,Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TestPresenter instance,ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TestPresenter instance,AppManager appManager) {
        instance.appManager = appManager;
    }
}
