/*
 * Makes MainModel objects on demand. The three providers are held unresolved, and each get()
 * builds the model from the repository manager, then sets its Gson and Application through
 * MainModelInjector.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.MainModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new MainModel on every get(). The factory holds no instance.
 */
public final class MainModelFactory implements Factory<MainModel> {
  /**
   * These providers are public and are only called inside get().
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  /**
   * No provider is checked here; a null one throws a NullPointerException at the first get().
   */
  public MainModelFactory(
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
  public static MainModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call resolves all three providers afresh, so any caching is the caller's job.
   */
  @Override
  public MainModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    MainModel instance = new MainModel(repositoryManagerProvider.get());
    // MainModelInjector writes the public gson field directly.
    MainModelInjector.injectGson(instance, gsonProvider.get());
    MainModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
