/*
 * Sets the Gson and Application fields of an AppointDeliveryModel through static methods used by
 * its factory, while the injectMembers override assigns nothing.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.AppointDeliveryModel;

import dagger.MembersInjector;

public final class AppointDeliveryModelInjector implements MembersInjector<AppointDeliveryModel> {
  public AppointDeliveryModelInjector() {
  }

  @Override
  public void injectMembers(AppointDeliveryModel instance) {
    // Members are set through the static inject methods.
  }

  /**
   * The assignment comes from another package, so the model must expose gson as a public field.
   */
  public static void injectGson(AppointDeliveryModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AppointDeliveryModel instance, Application application) {
    instance.application = application;
  }
}
