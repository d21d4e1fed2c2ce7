/*
 * Builds a PostModel for dependency injection from three stored Providers, which are resolved only
 * inside get(). The repository manager goes to the constructor, and Gson and Application are then
 * handed to PostModelInjector. Each get() asks every provider once, so whether models share a Gson
 * or a repository manager depends on those providers.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.PostModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new PostModel on every get(). The factory holds no instance.
 */
public final class PostModelFactory implements Factory<PostModel> {
  /**
   * Providers are kept rather than values, so building the factory resolves nothing.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public PostModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static alternative to the constructor that takes the same three providers and adds no caching.
   */
  public static PostModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PostModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PostModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    PostModel instance = new PostModel(repositoryManagerProvider.get());
    PostModelInjector.injectGson(instance, gsonProvider.get());
    PostModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
