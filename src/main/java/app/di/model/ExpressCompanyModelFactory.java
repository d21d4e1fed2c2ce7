/*
 * Makes ExpressCompanyModel objects on demand. It stores three providers without resolving them,
 * and each get() builds a model with the repository manager and then sets its Gson and Application
 * through ExpressCompanyModelInjector.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.ExpressCompanyModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new ExpressCompanyModel on every get(). The factory holds no instance.
 */
public final class ExpressCompanyModelFactory implements Factory<ExpressCompanyModel> {
  /**
   * These providers are public and are read only inside get().
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  /**
   * Null providers are not rejected here; they fail with a NullPointerException at the first
   * get().
   */
  public ExpressCompanyModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This static form does the same as the constructor.
   */
  public static ExpressCompanyModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExpressCompanyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call resolves all three providers again, so any caching is up to the caller.
   */
  @Override
  public ExpressCompanyModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    ExpressCompanyModel instance = new ExpressCompanyModel(repositoryManagerProvider.get());
    // ExpressCompanyModelInjector assigns the model's public gson field directly.
    ExpressCompanyModelInjector.injectGson(instance, gsonProvider.get());
    ExpressCompanyModelInjector.injectApplication(instance, applicationProvider.get());
    // The instance returned is fully set.
    return instance;
  }
}
