package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.MallPackManageModel;

import dagger.MembersInjector;

/**
 * Sets the fields MallPackManageModelFactory fills after construction. Both fields are written from another
 * package, so they must stay public.
 */
public final class MallPackManageModelInjector implements MembersInjector<MallPackManageModel> {
  @Override
  public void injectMembers(MallPackManageModel instance) {
    // Members are set through the static inject methods.
  }

  public static void injectGson(MallPackManageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MallPackManageModel instance, Application application) {
    instance.application = application;
  }
}
