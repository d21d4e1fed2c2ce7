/*
 * Builds AboutCompanyModel instances for Dagger. Each get() constructs a new model around the
 * repository manager, then writes the Gson and Application fields through
 * AboutCompanyModelInjector's static methods. The three providers are stored at construction and
 * queried only inside get(), so nothing is resolved when the factory itself is created.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.AboutCompanyModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AboutCompanyModelFactory implements Factory<AboutCompanyModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public AboutCompanyModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static creator that mirrors the constructor; it only wraps the three providers.
   */
  public static AboutCompanyModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AboutCompanyModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public AboutCompanyModel get() {
    AboutCompanyModel instance = new AboutCompanyModel(repositoryManagerProvider.get());
    // These fields are set after construction, so the model's constructor cannot read gson or
    // application.
    AboutCompanyModelInjector.injectGson(instance, gsonProvider.get());
    AboutCompanyModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
