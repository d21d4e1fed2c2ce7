package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.ExpressCompanyModel;

import dagger.MembersInjector;

/**
 * Sets the fields ExpressCompanyModelFactory fills after construction. Both fields are written from another
 * package, so they must stay public.
 */
public final class ExpressCompanyModelInjector implements MembersInjector<ExpressCompanyModel> {
  @Override
  public void injectMembers(ExpressCompanyModel instance) {
    // Members are set through the static inject methods.
  }

  public static void injectGson(ExpressCompanyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ExpressCompanyModel instance, Application application) {
    instance.application = application;
  }
}
