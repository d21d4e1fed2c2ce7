/*
 * Writes four framework dependencies into fields of a TaskPresenter, one static method each.
 * TaskPresenterFactory.get() calls them once the presenter is built. No argument is checked, so
 * null is stored as given and the latest call wins.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskPresenterMembersInjector implements MembersInjector<TaskPresenter> {
  /**
   * Leaves the instance's four fields unchanged.
   */
  @Override
  public void injectMembers(TaskPresenter instance) {
    // Members are set through the static inject methods.
  }

  public static void injectErrorHandler(TaskPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TaskPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TaskPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TaskPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
