/*
 * Assigns Gson and Application to a ShelfManageModel through two static methods that its factory
 * calls; injectMembers does not touch the instance.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.ShelfManageModel;

import dagger.MembersInjector;

public final class ShelfManageModelInjector implements MembersInjector<ShelfManageModel> {
  public ShelfManageModelInjector() {
  }

  @Override
  public void injectMembers(ShelfManageModel instance) {
    // Members are set through the static inject methods.
  }

  /**
   * The cross-package assignment needs gson to be public on ShelfManageModel.
   */
  public static void injectGson(ShelfManageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ShelfManageModel instance, Application application) {
    instance.application = application;
  }
}
