/*
 * Makes GuideModel objects on demand. It holds three unresolved providers, and each get()
 * constructs a model with the repository manager, then fills its Gson and Application through
 * GuideModelInjector.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.GuideModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new GuideModel on every get(). The factory holds no instance.
 */
public final class GuideModelFactory implements Factory<GuideModel> {
  /**
   * These providers are public and are read only inside get().
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  /**
   * Nothing is checked here; a null provider fails with a NullPointerException when get() calls
   * it.
   */
  public GuideModelFactory(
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
  public static GuideModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GuideModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * All three providers are queried again on each call, so any caching must come from the caller.
   */
  @Override
  public GuideModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    GuideModel instance = new GuideModel(repositoryManagerProvider.get());
    // GuideModelInjector writes the public gson field directly.
    GuideModelInjector.injectGson(instance, gsonProvider.get());
    GuideModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
