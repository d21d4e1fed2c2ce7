/*
 * Populates an AutoSignModel's gson and application fields through static setters that the factory
 * calls; injectMembers does nothing with the instance.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.AutoSignModel;

import dagger.MembersInjector;

public final class AutoSignModelInjector implements MembersInjector<AutoSignModel> {
  public AutoSignModelInjector() {
  }

  @Override
  public void injectMembers(AutoSignModel instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Writing the field from this package requires gson to be public on the model.
   */
  public static void injectGson(AutoSignModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AutoSignModel instance, Application application) {
    instance.application = application;
  }
}
