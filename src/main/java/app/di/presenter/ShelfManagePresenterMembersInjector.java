/*
 * Static setters that write ShelfManagePresenter's dependencies into its fields, including
 * shelfAdapter and shelfList; ShelfManagePresenterFactory.get() calls all six once the presenter
 * is constructed.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.ShelfEntity;
import com.ixriza.post.mvp.presenter.ShelfManagePresenter;
import com.ixriza.post.mvp.ui.adapter.ShelfAdapter;

import dagger.MembersInjector;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShelfManagePresenterMembersInjector implements MembersInjector<ShelfManagePresenter> {
  @Override
  public void injectMembers(ShelfManagePresenter instance) {
    // Members are set through the static inject methods.
  }

  public static void injectRxErrorHandler(
      ShelfManagePresenter instance, RxErrorHandler rxErrorHandler) {
    // Unchecked assignment: a null handler is stored as null, and a repeated call keeps only the
    // last value.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(ShelfManagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShelfManagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShelfManagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectAdapter(ShelfManagePresenter instance, ShelfAdapter shelfAdapter) {
    // The setter's name differs from its target: the value lands in shelfAdapter.
    instance.shelfAdapter = shelfAdapter;
  }

  public static void injectShelfList(ShelfManagePresenter instance, List<ShelfEntity> shelfList) {
    // Stores the list reference itself, so edits made through another reference to the same list
    // show up in shelfList.
    instance.shelfList = shelfList;
  }
}
