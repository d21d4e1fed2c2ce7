/*
 * Assigns Gson and Application to an OvertimeModel through static methods that its factory calls;
 * injectMembers performs no assignment.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.OvertimeModel;

import dagger.MembersInjector;

public final class OvertimeModelInjector implements MembersInjector<OvertimeModel> {
  public OvertimeModelInjector() {
  }

  @Override
  public void injectMembers(OvertimeModel instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Since this assignment comes from another package, the model's gson field must be public.
   */
  public static void injectGson(OvertimeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(OvertimeModel instance, Application application) {
    instance.application = application;
  }
}
