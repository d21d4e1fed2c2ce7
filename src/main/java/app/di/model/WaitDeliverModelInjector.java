package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.WaitDeliverModel;

import dagger.MembersInjector;

/**
 * Sets the fields WaitDeliverModelFactory fills after construction. Both fields are written from another
 * package, so they must stay public.
 */
public final class WaitDeliverModelInjector implements MembersInjector<WaitDeliverModel> {
  @Override
  public void injectMembers(WaitDeliverModel instance) {
    // Members are set through the static inject methods.
  }

  public static void injectGson(WaitDeliverModel instance, Gson gson) {
    instance.dataHelper = gson;
  }

  public static void injectApplication(WaitDeliverModel instance, Application application) {
    instance.application = application;
  }
}
