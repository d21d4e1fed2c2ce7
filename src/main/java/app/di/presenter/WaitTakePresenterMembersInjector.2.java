package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.WaitTakePresenter;
import com.ixriza.post.mvp.ui.adapter.node.WaitTakeAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters for WaitTakePresenter fields, run after its constructor. Each assigns the value
 * unchecked, null included; calling again overwrites the earlier value.
 */
public final class WaitTakePresenterMembersInjector implements f.b_2<WaitTakePresenter> {
  public static void injectRxErrorHandler(WaitTakePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(WaitTakePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WaitTakePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WaitTakePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Adapter stays null on the presenter until this runs.
   */
  public static void injectAdapter(WaitTakePresenter instance, WaitTakeAdapter adapter) {
    instance.adapter = adapter;
  }
}
