/*
 * Writes the four framework fields into a LoginPresenter by plain field assignment;
 * LoginPresenterFactory.get() calls these static setters in order right after constructing the
 * presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
    @Override
    public void injectMembers(LoginPresenter instance) {
        // Members are set through the static inject methods.
    }

    /**
     * Direct assignment across packages means the target field has to be public; passing null
     * stores null, and a second call replaces the first value.
     */
    public static void injectErrorHandler(LoginPresenter instance,RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LoginPresenter instance,Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LoginPresenter instance,ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LoginPresenter instance,AppManager appManager) {
        instance.appManager = appManager;
    }
}
