/*
 * Dagger factory that builds a new PackBookingShipmentModel on every get(). The repository manager
 * goes into the constructor, and then the Gson and Application fields are written through
 * PackBookingShipmentModelInjector's static methods, in that order. The three providers are held
 * from construction and read only in get(), so creating the factory resolves nothing.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.PackBookingShipmentModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PackBookingShipmentModelFactory implements Factory<PackBookingShipmentModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public PackBookingShipmentModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static method that creates the factory, forwarding the providers unchanged to the constructor.
   */
  public static PackBookingShipmentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PackBookingShipmentModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PackBookingShipmentModel get() {
    PackBookingShipmentModel instance = new PackBookingShipmentModel(repositoryManagerProvider.get());
    // The fields are set after construction, so code in the PackBookingShipmentModel constructor
    // cannot use gson or application.
    PackBookingShipmentModelInjector.injectGson(instance, gsonProvider.get());
    PackBookingShipmentModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
