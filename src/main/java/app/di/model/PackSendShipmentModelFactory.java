/*
 * Makes PackSendShipmentModel objects on demand. It keeps three unresolved providers, and each
 * get() builds the model from the repository manager, then sets its Gson and Application through
 * PackSendShipmentModelInjector.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.PackSendShipmentModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new PackSendShipmentModel on every get(). The factory holds no instance.
 */
public final class PackSendShipmentModelFactory implements Factory<PackSendShipmentModel> {
  /**
   * These providers are public and are called only from get().
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  /**
   * Providers are stored unchecked; a null one raises a NullPointerException at the first get().
   */
  public PackSendShipmentModelFactory(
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
  public static PackSendShipmentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PackSendShipmentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call resolves all three providers again, so any caching is left to the caller.
   */
  @Override
  public PackSendShipmentModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    PackSendShipmentModel instance = new PackSendShipmentModel(repositoryManagerProvider.get());
    // PackSendShipmentModelInjector writes the model's public gson field directly.
    PackSendShipmentModelInjector.injectGson(instance, gsonProvider.get());
    PackSendShipmentModelInjector.injectApplication(instance, applicationProvider.get());
    // The model returned has both injected fields set.
    return instance;
  }
}
