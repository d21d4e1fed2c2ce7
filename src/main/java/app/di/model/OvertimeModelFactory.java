/*
 * Dagger factory for OvertimeModel. Each get() constructs a new model from the repository manager
 * and then sets its Gson and Application fields through OvertimeModelInjector. The providers stay
 * untouched until get() is called.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.OvertimeModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OvertimeModelFactory implements Factory<OvertimeModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public OvertimeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static shortcut that builds the factory from the three providers.
   */
  public static OvertimeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OvertimeModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public OvertimeModel get() {
    OvertimeModel instance = new OvertimeModel(repositoryManagerProvider.get());
    // Both fields are injected after construction, so the OvertimeModel constructor runs before
    // they hold values.
    OvertimeModelInjector.injectGson(instance, gsonProvider.get());
    OvertimeModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
