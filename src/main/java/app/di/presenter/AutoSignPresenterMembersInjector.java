/*
 * Writes dependencies into an already built AutoSignPresenter, one static method per field, each a
 * plain assignment with no checks. A null argument is stored as null, and calling the same method
 * twice keeps only the last value passed.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.presenter.AutoSignPresenter;
import com.ixriza.post.mvp.ui.adapter.PackManageAdapter;

import java.util.List;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AutoSignPresenterMembersInjector implements MembersInjector<AutoSignPresenter> {
  @Override
  public void injectMembers(AutoSignPresenter instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Replaces any handler set before; nothing else on the instance changes.
   */
  public static void injectErrorHandler(AutoSignPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AutoSignPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AutoSignPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AutoSignPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Keeps the passed list itself, not a copy. Later changes to that list show through
   * instance.packList.
   */
  public static void injectEntities(AutoSignPresenter instance, List<PackManageEntity> entities) {
    // For example, if the caller later adds a second entity to entities, instance.packList shows
    // two entities, because both names refer to one list.
    instance.packList = entities;
  }

  /**
   * Stores only the adapter reference; nothing here ties the adapter to the list set by
   * injectEntities.
   */
  public static void injectAdapter(AutoSignPresenter instance, PackManageAdapter adapter) {
    instance.packAdapter = adapter;
  }
}
