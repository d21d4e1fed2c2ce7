/*
 * Makes PackWarehousingModel objects on demand. It holds three unresolved providers, and each
 * get() builds the model from the repository manager, then passes Gson and Application to the
 * static methods of PackWarehousingModelInjector.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.PackWarehousingModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new PackWarehousingModel on every get(). The factory holds no instance.
 */
public final class PackWarehousingModelFactory implements Factory<PackWarehousingModel> {
  /**
   * These providers are public and are resolved only inside get().
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  /**
   * Providers are stored unchecked; a null one fails with a NullPointerException at the first
   * get().
   */
  public PackWarehousingModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This does the same as the constructor.
   */
  public static PackWarehousingModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PackWarehousingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call queries all three providers again, so any caching must come from the caller.
   */
  @Override
  public PackWarehousingModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    PackWarehousingModel instance = new PackWarehousingModel(repositoryManagerProvider.get());
    // The Gson value is resolved and handed over only after the model exists.
    PackWarehousingModelInjector.injectGson(instance, gsonProvider.get());
    PackWarehousingModelInjector.injectApplication(instance, applicationProvider.get());
    // The same instance that was passed to both inject calls is returned.
    return instance;
  }
}
