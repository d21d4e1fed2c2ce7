/*
 * Produces AutoSignModel objects on demand for Dagger. Each get() creates a new model with the
 * repository manager, then the injector's static methods fill in its Gson and Application fields.
 * The providers are only held until get() is called, and nothing is fetched from them earlier.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.AutoSignModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AutoSignModelFactory implements Factory<AutoSignModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public AutoSignModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory method equivalent to calling the constructor with the same providers.
   */
  public static AutoSignModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AutoSignModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public AutoSignModel get() {
    AutoSignModel instance = new AutoSignModel(repositoryManagerProvider.get());
    // The constructor runs before these two fields are set, so it sees them unassigned.
    AutoSignModelInjector.injectGson(instance, gsonProvider.get());
    AutoSignModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
