/*
 * Static setters that place OvertimePresenter's framework dependencies, its CommunityAdapter and
 * its CommunityEntity list into the presenter's fields; OvertimePresenterFactory.get() calls all
 * six after the presenter is constructed.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.CommunityEntity;
import com.ixriza.post.mvp.presenter.OvertimePresenter;
import com.ixriza.post.mvp.ui.adapter.CommunityAdapter;

import dagger.MembersInjector;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OvertimePresenterMembersInjector implements MembersInjector<OvertimePresenter> {
  @Override
  public void injectMembers(OvertimePresenter instance) {
    // Members are set through the static inject methods.
  }

  public static void injectRxErrorHandler(
      OvertimePresenter instance, RxErrorHandler rxErrorHandler) {
    // No check for null or for an earlier value: the last call wins.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(OvertimePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OvertimePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OvertimePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectAdapter(OvertimePresenter instance, CommunityAdapter adapter) {
    // The adapter goes to the adapter field; nothing here links it to the list set by
    // injectCommunityList.
    instance.adapter = adapter;
  }

  public static void injectCommunityList(
      OvertimePresenter instance, List<CommunityEntity> communityList) {
    // Assigns the reference rather than a copy, so later changes made to this list through other
    // references are seen through communities.
    instance.communities = communityList;
  }
}
