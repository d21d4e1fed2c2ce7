/*
 * Assigns six dependencies to fields of a PackManagePresenter: four framework objects, the entity
 * list and the adapter, each through its own static method. PackManagePresenterFactory.get() calls
 * them in turn after building the presenter. No argument is checked or copied, so a null is kept
 * as given and a repeated call replaces the earlier value.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.presenter.PackManagePresenter;
import com.ixriza.post.mvp.ui.adapter.PackManageAdapter;

import java.util.List;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackManagePresenterMembersInjector implements MembersInjector<PackManagePresenter> {
  /**
   * Leaves all six fields as they are.
   */
  @Override
  public void injectMembers(PackManagePresenter instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Overwrites any handler set earlier; the other fields stay as they were.
   */
  public static void injectErrorHandler(PackManagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PackManagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PackManagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PackManagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Keeps the passed list itself, so changes made to it later show through instance.items.
   */
  public static void injectEntities(PackManagePresenter instance, List<PackManageEntity> entities) {
    instance.items = entities;
  }

  /**
   * Keeps just the adapter reference; the list set by injectEntities is not passed to it.
   */
  public static void injectAdapter(PackManagePresenter instance, PackManageAdapter adapter) {
    instance.adapter = adapter;
  }
}
