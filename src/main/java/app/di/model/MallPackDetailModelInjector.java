package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.MallPackDetailModel;

import dagger.MembersInjector;

/**
 * Sets the fields MallPackDetailModelFactory fills after construction. Both fields are written from another
 * package, so they must stay public.
 */
public final class MallPackDetailModelInjector implements MembersInjector<MallPackDetailModel> {
  @Override
  public void injectMembers(MallPackDetailModel instance) {
    // Members are set through the static inject methods.
  }

  public static void injectGson(MallPackDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MallPackDetailModel instance, Application application) {
    instance.application = application;
  }
}
