package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.TodayMallTaskModel;

import dagger.MembersInjector;

/**
 * Sets the fields TodayMallTaskModelFactory fills after construction. Both fields are written from another
 * package, so they must stay public.
 */
public final class TodayMallTaskModelInjector implements MembersInjector<TodayMallTaskModel> {
  @Override
  public void injectMembers(TodayMallTaskModel instance) {
    // Members are set through the static inject methods.
  }

  public static void injectGson(TodayMallTaskModel instance, Gson gson) {
    instance.dataHelper = gson;
  }

  public static void injectApplication(TodayMallTaskModel instance, Application application) {
    instance.application = application;
  }
}
