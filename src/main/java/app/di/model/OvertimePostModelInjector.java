/*
 * Gives an OvertimePostModel its Gson and Application through two static setters used by the
 * factory; injectMembers leaves the instance unchanged.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.OvertimePostModel;

import dagger.MembersInjector;

public final class OvertimePostModelInjector implements MembersInjector<OvertimePostModel> {
  public OvertimePostModelInjector() {
  }

  @Override
  public void injectMembers(OvertimePostModel instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Assigning from this package needs gson to be a public field of OvertimePostModel.
   */
  public static void injectGson(OvertimePostModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(OvertimePostModel instance, Application application) {
    instance.application = application;
  }
}
