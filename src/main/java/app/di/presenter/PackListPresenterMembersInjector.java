/*
 * Writes six dependencies into fields of a PackListPresenter: four framework objects, the entity
 * list and the list adapter, one static method each. PackListPresenterFactory.get() calls them
 * after construction. Every method is a single assignment with no checks, so null is stored as
 * given and the last call wins.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.PackListEntity;
import com.ixriza.post.mvp.presenter.PackListPresenter;
import com.ixriza.post.mvp.ui.adapter.PackListAdapter;

import java.util.List;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackListPresenterMembersInjector implements MembersInjector<PackListPresenter> {
  /**
   * Sets none of the six fields; the instance keeps whatever they already hold.
   */
  @Override
  public void injectMembers(PackListPresenter instance) {
    // Members are set through the static inject methods.
  }

  public static void injectErrorHandler(PackListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PackListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PackListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PackListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the reference, so entities and instance.items are one list: adding an entity through
   * either name makes it visible through the other.
   */
  public static void injectEntities(PackListPresenter instance, List<PackListEntity> entities) {
    instance.items = entities;
  }

  /**
   * Only records the adapter; it is not given the items list here.
   */
  public static void injectAdapter(PackListPresenter instance, PackListAdapter adapter) {
    instance.adapter = adapter;
  }
}
