package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.LoginModel;

import dagger.MembersInjector;

/**
 * Sets the fields LoginModelFactory fills after construction. Both fields are written from another
 * package, so they must stay public.
 */
public final class LoginModelInjector implements MembersInjector<LoginModel> {
  @Override
  public void injectMembers(LoginModel instance) {
    // Members are set through the static inject methods.
  }

  public static void injectGson(LoginModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LoginModel instance, Application application) {
    instance.application = application;
  }
}
