package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.PackSendShipmentModel;

import dagger.MembersInjector;

/**
 * Sets the fields PackSendShipmentModelFactory fills after construction. Both fields are written from another
 * package, so they must stay public.
 */
public final class PackSendShipmentModelInjector implements MembersInjector<PackSendShipmentModel> {
  @Override
  public void injectMembers(PackSendShipmentModel instance) {
    // Members are set through the static inject methods.
  }

  public static void injectGson(PackSendShipmentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PackSendShipmentModel instance, Application application) {
    instance.application = application;
  }
}
