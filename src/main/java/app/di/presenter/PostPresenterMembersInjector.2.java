package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.PostPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that fill PostPresenter fields after it is built. They write from another
 * package, so these fields must stay public; null is stored as given.
 */
public final class PostPresenterMembersInjector implements f.b_2<PostPresenter> {
  public static void injectRxErrorHandler(PostPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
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
