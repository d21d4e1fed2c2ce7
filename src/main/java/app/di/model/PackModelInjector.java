package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.PackModel;

import dagger.MembersInjector;

/**
 * Sets the fields PackModelFactory fills after construction. Both fields are written from another
 * package, so they must stay public.
 */
public final class PackModelInjector implements MembersInjector<PackModel> {
  @Override
  public void injectMembers(PackModel instance) {
    // Members are set through the static inject methods.
  }

  public static void injectGson(PackModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PackModel instance, Application application) {
    instance.application = application;
  }
}
