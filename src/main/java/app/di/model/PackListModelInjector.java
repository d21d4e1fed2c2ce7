/*
 * Sets the Gson and Application fields of a PackListModel through static methods that the factory
 * calls; injectMembers is empty.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.PackListModel;

import dagger.MembersInjector;

public final class PackListModelInjector implements MembersInjector<PackListModel> {
  public PackListModelInjector() {
  }

  @Override
  public void injectMembers(PackListModel instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Assigning from another package requires gson to be a public field of PackListModel.
   */
  public static void injectGson(PackListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PackListModel instance, Application application) {
    instance.application = application;
  }
}
