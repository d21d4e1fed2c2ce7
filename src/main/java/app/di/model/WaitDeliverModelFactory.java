/*
 * Creates WaitDeliverModel objects for dependency injection. The repository manager, Gson and
 * Application Providers are kept from construction and resolved in that order within get(). The
 * first feeds the constructor, and WaitDeliverModelInjector then assigns the Gson to the model's
 * dataHelper field and the Application to its application field.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.WaitDeliverModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new WaitDeliverModel on every get(). The factory holds no instance.
 */
public final class WaitDeliverModelFactory implements Factory<WaitDeliverModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  /**
   * All three providers are final and are set once, by the constructor.
   */
  public final Provider<Application> applicationProvider;

  public WaitDeliverModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static WaitDeliverModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WaitDeliverModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public WaitDeliverModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    WaitDeliverModel instance = new WaitDeliverModel(repositoryManagerProvider.get());
    WaitDeliverModelInjector.injectGson(instance, gsonProvider.get());
    WaitDeliverModelInjector.injectApplication(instance, applicationProvider.get());
    // No reference to the instance is kept, so the caller owns the new model.
    return instance;
  }
}
