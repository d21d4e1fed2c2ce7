/*
 * Fills the Gson and Application fields of a DelivePackDetailModel through two static methods that
 * the factory invokes; the injectMembers override has an empty body.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.DelivePackDetailModel;

import dagger.MembersInjector;

public final class DelivePackDetailModelInjector implements MembersInjector<DelivePackDetailModel> {
  public DelivePackDetailModelInjector() {
  }

  @Override
  public void injectMembers(DelivePackDetailModel instance) {
    // Members are set through the static inject methods.
  }

  /**
   * This cross-package assignment compiles only if gson is a public field of
   * DelivePackDetailModel.
   */
  public static void injectGson(DelivePackDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DelivePackDetailModel instance, Application application) {
    instance.application = application;
  }
}
