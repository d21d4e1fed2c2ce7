/*
 * Makes MallPackManageModel objects on demand. It keeps three unresolved providers, and each get()
 * builds the model from the repository manager, then sets its Gson and Application through
 * MallPackManageModelInjector.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.MallPackManageModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new MallPackManageModel on every get(). The factory holds no instance.
 */
public final class MallPackManageModelFactory implements Factory<MallPackManageModel> {
  /**
   * These providers are public and are resolved only in get().
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  /**
   * Providers are stored unchecked; a null one shows up as a NullPointerException at the first
   * get().
   */
  public MallPackManageModelFactory(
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
  public static MallPackManageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MallPackManageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call queries all three providers again, so any caching is up to the caller.
   */
  @Override
  public MallPackManageModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    MallPackManageModel instance = new MallPackManageModel(repositoryManagerProvider.get());
    // MallPackManageModelInjector writes the public gson field directly.
    MallPackManageModelInjector.injectGson(instance, gsonProvider.get());
    MallPackManageModelInjector.injectApplication(instance, applicationProvider.get());
    // The model returned has both injected fields set.
    return instance;
  }
}
