package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.GuideModel;

import dagger.MembersInjector;

/**
 * Sets the fields GuideModelFactory fills after construction. Both fields are written from another
 * package, so they must stay public.
 */
public final class GuideModelInjector implements MembersInjector<GuideModel> {
  @Override
  public void injectMembers(GuideModel instance) {
    // Members are set through the static inject methods.
  }

  public static void injectGson(GuideModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GuideModel instance, Application application) {
    instance.application = application;
  }
}
