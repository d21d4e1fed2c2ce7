package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.MainModel;

import dagger.MembersInjector;

/**
 * Sets the fields MainModelFactory fills after construction. Both fields are written from another
 * package, so they must stay public.
 */
public final class MainModelInjector implements MembersInjector<MainModel> {
  @Override
  public void injectMembers(MainModel instance) {
    // Members are set through the static inject methods.
  }

  public static void injectGson(MainModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MainModel instance, Application application) {
    instance.application = application;
  }
}
