package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.PackWarehousingModel;

import dagger.MembersInjector;

/**
 * Sets the fields PackWarehousingModelFactory fills after construction. Both fields are written from another
 * package, so they must stay public.
 */
public final class PackWarehousingModelInjector implements MembersInjector<PackWarehousingModel> {
  @Override
  public void injectMembers(PackWarehousingModel instance) {
    // Members are set through the static inject methods.
  }

  public static void injectGson(PackWarehousingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PackWarehousingModel instance, Application application) {
    instance.application = application;
  }
}
