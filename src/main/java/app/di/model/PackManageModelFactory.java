/*
 * Supplies PackManageModel instances to Dagger. Each get() constructs a new model from the
 * repository manager, then injects Gson and Application through PackManageModelInjector's static
 * methods, in that order. The three providers are kept exactly as passed in and are queried only
 * inside get(), so building the factory itself resolves no dependencies.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.PackManageModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PackManageModelFactory implements Factory<PackManageModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public PackManageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static creator that forwards the providers to the constructor unchanged.
   */
  public static PackManageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PackManageModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PackManageModel get() {
    PackManageModel instance = new PackManageModel(repositoryManagerProvider.get());
    // Gson is applied after construction, so the constructor cannot use it.
    PackManageModelInjector.injectGson(instance, gsonProvider.get());
    // Application is set last; only once this line runs does the returned model hold all three
    // dependencies.
    PackManageModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
