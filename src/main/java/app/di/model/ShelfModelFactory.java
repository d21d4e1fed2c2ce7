/*
 * Creates ShelfModel objects for Dagger. Each get() constructs a new model from the repository
 * manager, then sets the Gson and Application fields through ShelfModelInjector. The providers are
 * only read inside get(), never when the factory is built.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.ShelfModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShelfModelFactory implements Factory<ShelfModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public ShelfModelFactory(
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
  public static ShelfModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShelfModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public ShelfModel get() {
    ShelfModel instance = new ShelfModel(repositoryManagerProvider.get());
    // These fields are set after the constructor returns, so ShelfModel's constructor sees them
    // empty.
    ShelfModelInjector.injectGson(instance, gsonProvider.get());
    ShelfModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
