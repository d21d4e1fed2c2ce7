/*
 * Sets the Gson and Application fields of a ShelfModel through static methods that the factory
 * calls; injectMembers performs no assignment.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.ShelfModel;

import dagger.MembersInjector;

public final class ShelfModelInjector implements MembersInjector<ShelfModel> {
  public ShelfModelInjector() {
  }

  @Override
  public void injectMembers(ShelfModel instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Assigning from this package requires gson to be a public ShelfModel field.
   */
  public static void injectGson(ShelfModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ShelfModel instance, Application application) {
    instance.application = application;
  }
}
