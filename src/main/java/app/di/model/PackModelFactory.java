/*
 * Makes PackModel objects on demand. It holds three unresolved providers, and each get() builds
 * the model from the repository manager, then sets its Gson and Application through
 * PackModelInjector.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.PackModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new PackModel on every get(). The factory holds no instance.
 */
public final class PackModelFactory implements Factory<PackModel> {
  /**
   * These providers are public and are called only inside get().
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  /**
   * No provider is checked here; a null one throws a NullPointerException at the first get().
   */
  public PackModelFactory(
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
  public static PackModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Every call resolves the three providers afresh, so any caching must come from the caller.
   */
  @Override
  public PackModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    PackModel instance = new PackModel(repositoryManagerProvider.get());
    // PackModelInjector assigns the public gson field directly.
    PackModelInjector.injectGson(instance, gsonProvider.get());
    PackModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
