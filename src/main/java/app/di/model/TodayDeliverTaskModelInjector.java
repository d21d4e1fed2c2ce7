package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.TodayDeliverTaskModel;

import dagger.MembersInjector;

/**
 * Sets the fields TodayDeliverTaskModelFactory fills after construction. Both fields are written from another
 * package, so they must stay public.
 */
public final class TodayDeliverTaskModelInjector implements MembersInjector<TodayDeliverTaskModel> {
  @Override
  public void injectMembers(TodayDeliverTaskModel instance) {
    // Members are set through the static inject methods.
  }

  public static void injectGson(TodayDeliverTaskModel instance, Gson gson) {
    instance.dataHelper = gson;
  }

  public static void injectApplication(TodayDeliverTaskModel instance, Application application) {
    instance.application = application;
  }
}
