/*
 * Produces TodayDeliverTaskModel objects for dependency injection. The three Providers are stored
 * at construction and queried only in get(). The repository manager feeds the constructor, and
 * TodayDeliverTaskModelInjector then writes the Gson into the model's dataHelper field and the
 * Application into its application field. Every get() asks each provider once.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.TodayDeliverTaskModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new TodayDeliverTaskModel on every get(). The factory holds no instance.
 */
public final class TodayDeliverTaskModelFactory implements Factory<TodayDeliverTaskModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public TodayDeliverTaskModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Gives the same result as calling the constructor; each call returns a separate factory around
   * the given providers.
   */
  public static TodayDeliverTaskModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TodayDeliverTaskModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public TodayDeliverTaskModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    TodayDeliverTaskModel instance = new TodayDeliverTaskModel(repositoryManagerProvider.get());
    TodayDeliverTaskModelInjector.injectGson(instance, gsonProvider.get());
    TodayDeliverTaskModelInjector.injectApplication(instance, applicationProvider.get());
    // The model is returned with both fields already set, so code holding it after get() can rely
    // on them.
    return instance;
  }
}
