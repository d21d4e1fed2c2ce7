/*
 * Makes MallPackDetailModel objects on demand. It keeps three unresolved providers, and each get()
 * builds the model from the repository manager, then sets its Gson and Application through
 * MallPackDetailModelInjector.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.MallPackDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new MallPackDetailModel on every get(). The factory holds no instance.
 */
public final class MallPackDetailModelFactory implements Factory<MallPackDetailModel> {
  /**
   * These providers are public and are called only from get().
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  /**
   * Providers are stored unchecked; a null one surfaces as a NullPointerException at the first
   * get().
   */
  public MallPackDetailModelFactory(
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
  public static MallPackDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MallPackDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call resolves all three providers again, so any caching is left to the caller.
   */
  @Override
  public MallPackDetailModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    MallPackDetailModel instance = new MallPackDetailModel(repositoryManagerProvider.get());
    // MallPackDetailModelInjector assigns the model's public gson field directly.
    MallPackDetailModelInjector.injectGson(instance, gsonProvider.get());
    MallPackDetailModelInjector.injectApplication(instance, applicationProvider.get());
    // The model returned has both injected fields set.
    return instance;
  }
}
