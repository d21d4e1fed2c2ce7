/*
 * Static setters that write the dependencies of OvertimePostPresenter into its fields, including
 * the post list and its adapter; OvertimePostPresenterFactory.get() calls all six after
 * construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.PostEntity;
import com.ixriza.post.mvp.presenter.OvertimePostPresenter;
import com.ixriza.post.mvp.ui.adapter.OvertimePostAdapter;

import dagger.MembersInjector;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OvertimePostPresenterMembersInjector implements MembersInjector<OvertimePostPresenter> {
  @Override
  public void injectMembers(OvertimePostPresenter instance) {
    // Members are set through the static inject methods.
  }

  public static void injectRxErrorHandler(
      OvertimePostPresenter instance, RxErrorHandler rxErrorHandler) {
    // Each setter here is a single unchecked assignment, so a null argument ends up in the field
    // unchanged.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(OvertimePostPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OvertimePostPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OvertimePostPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectPostList(OvertimePostPresenter instance, List<PostEntity> postList) {
    // The list is stored by reference, so items added or removed through any other reference to it
    // are visible to the presenter. The target field is posts, not a field named after the setter.
    instance.posts = postList;
  }

  public static void injectAdapter(OvertimePostPresenter instance, OvertimePostAdapter adapter) {
    instance.adapter = adapter;
  }
}
