package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.PackManageModel;

import dagger.MembersInjector;

/**
 * Sets the fields PackManageModelFactory fills after construction. Both fields are written from another
 * package, so they must stay public.
 */
public final class PackManageModelInjector implements MembersInjector<PackManageModel> {
  @Override
  public void injectMembers(PackManageModel instance) {
    // Members are set through the static inject methods.
  }

  public static void injectGson(PackManageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PackManageModel instance, Application application) {
    instance.application = application;
  }
}
