/*
 * Writes Gson and Application into a SplashModel through static setters that its factory calls,
 * while injectMembers leaves the instance as it is.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.SplashModel;

import dagger.MembersInjector;

public final class SplashModelInjector implements MembersInjector<SplashModel> {
  public SplashModelInjector() {
  }

  @Override
  public void injectMembers(SplashModel instance) {
    // Members are set through the static inject methods.
  }

  /**
   * This cross-package write needs gson to be a public field of SplashModel.
   */
  public static void injectGson(SplashModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SplashModel instance, Application application) {
    instance.application = application;
  }
}
