/*
 * Writes the Gson and Application fields of a PackBookingShipmentModel through static methods the
 * factory calls directly; the injectMembers override assigns nothing itself.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.PackBookingShipmentModel;

import dagger.MembersInjector;

public final class PackBookingShipmentModelInjector implements MembersInjector<PackBookingShipmentModel> {
  public PackBookingShipmentModelInjector() {
  }

  @Override
  public void injectMembers(PackBookingShipmentModel instance) {
    // Members are set through the static inject methods.
  }

  /**
   * This assignment crosses packages, so PackBookingShipmentModel must declare gson as a public
   * field.
   */
  public static void injectGson(PackBookingShipmentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PackBookingShipmentModel instance, Application application) {
    instance.application = application;
  }
}
