/*
 * Writes four framework dependencies into fields of a DeliverPackDetailPresenter, one static
 * method per field. DeliverPackDetailPresenterFactory.get() calls these methods right after it
 * builds the presenter. Each method is a single assignment, so the last call wins and a null is
 * stored as given.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.DeliverPackDetailPresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeliverPackDetailPresenterMembersInjector implements MembersInjector<DeliverPackDetailPresenter> {
  /**
   * Leaves all four fields as they are, so going through this interface alone sets none of them.
   */
  @Override
  public void injectMembers(DeliverPackDetailPresenter instance) {
    // Members are set through the static inject methods.
  }

  public static void injectErrorHandler(DeliverPackDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DeliverPackDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DeliverPackDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DeliverPackDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
