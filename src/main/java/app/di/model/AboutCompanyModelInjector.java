/*
 * Writes Gson and Application into an AboutCompanyModel through two static methods that the
 * factory calls directly; injectMembers leaves the instance untouched.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.AboutCompanyModel;

import dagger.MembersInjector;

public final class AboutCompanyModelInjector implements MembersInjector<AboutCompanyModel> {
  public AboutCompanyModelInjector() {
  }

  @Override
  public void injectMembers(AboutCompanyModel instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Because this is a direct assignment from another package, gson must be a public field of the
   * model.
   */
  public static void injectGson(AboutCompanyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AboutCompanyModel instance, Application application) {
    instance.application = application;
  }
}
