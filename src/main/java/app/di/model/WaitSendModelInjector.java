package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.WaitSendModel;

import dagger.MembersInjector;

/**
 * Sets the fields WaitSendModelFactory fills after construction. Both fields are written from another
 * package, so they must stay public.
 */
public final class WaitSendModelInjector implements MembersInjector<WaitSendModel> {
  @Override
  public void injectMembers(WaitSendModel instance) {
    // Members are set through the static inject methods.
  }

  public static void injectGson(WaitSendModel instance, Gson gson) {
    instance.dataHelper = gson;
  }

  public static void injectApplication(WaitSendModel instance, Application application) {
    instance.application = application;
  }
}
