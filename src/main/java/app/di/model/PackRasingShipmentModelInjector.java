package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.PackRasingShipmentModel;

import dagger.MembersInjector;

/**
 * Sets the fields PackRasingShipmentModelFactory fills after construction. Both fields are written from another
 * package, so they must stay public.
 */
public final class PackRasingShipmentModelInjector implements MembersInjector<PackRasingShipmentModel> {
  @Override
  public void injectMembers(PackRasingShipmentModel instance) {
    // Members are set through the static inject methods.
  }

  public static void injectGson(PackRasingShipmentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PackRasingShipmentModel instance, Application application) {
    instance.application = application;
  }
}
