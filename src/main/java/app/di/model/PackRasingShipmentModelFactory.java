/*
 * Makes PackRasingShipmentModel objects on demand. It stores three unresolved providers, and each
 * get() builds the model from the repository manager, then sets its Gson and Application through
 * PackRasingShipmentModelInjector.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.PackRasingShipmentModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new PackRasingShipmentModel on every get(). The factory holds no instance.
 */
public final class PackRasingShipmentModelFactory implements Factory<PackRasingShipmentModel> {
  /**
   * These providers are public and are resolved only in get().
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  /**
   * Providers are stored unchecked; a null one fails with a NullPointerException at the first
   * get().
   */
  public PackRasingShipmentModelFactory(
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
  public static PackRasingShipmentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PackRasingShipmentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call asks all three providers again, so any caching must be done by the caller.
   */
  @Override
  public PackRasingShipmentModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    PackRasingShipmentModel instance = new PackRasingShipmentModel(repositoryManagerProvider.get());
    // PackRasingShipmentModelInjector assigns the model's public gson field directly.
    PackRasingShipmentModelInjector.injectGson(instance, gsonProvider.get());
    PackRasingShipmentModelInjector.injectApplication(instance, applicationProvider.get());
    // The model returned has both injected fields set.
    return instance;
  }
}
