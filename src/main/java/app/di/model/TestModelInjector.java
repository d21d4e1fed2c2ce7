package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.TestModel;

import dagger.MembersInjector;

/**
 * Sets the fields TestModelFactory fills after construction. Both fields are written from another
 * package, so they must stay public.
 */
public final class TestModelInjector implements MembersInjector<TestModel> {
  @Override
  public void injectMembers(TestModel instance) {
    // Members are set through the static inject methods.
  }

  public static void injectGson(TestModel instance, Gson gson) {
    instance.dataHelper = gson;
  }

  public static void injectApplication(TestModel instance, Application application) {
    instance.application = application;
  }
}
