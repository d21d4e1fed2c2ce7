/*
 * Produces TodayMallTaskModel objects for dependency injection from three Providers that are
 * stored, not resolved, at construction. In get() the repository manager goes to the constructor.
 * TodayMallTaskModelInjector then stores the Gson in the model's dataHelper field and the
 * Application in its application field. Each get() queries every provider exactly once.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.TodayMallTaskModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new TodayMallTaskModel on every get(). The factory holds no instance.
 */
public final class TodayMallTaskModelFactory implements Factory<TodayMallTaskModel> {
  /**
   * Values are fetched on each get(), so a provider that returns new objects gives each model its
   * own.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public TodayMallTaskModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static TodayMallTaskModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TodayMallTaskModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public TodayMallTaskModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    TodayMallTaskModel instance = new TodayMallTaskModel(repositoryManagerProvider.get());
    TodayMallTaskModelInjector.injectGson(instance, gsonProvider.get());
    // The two inject calls write separate fields, so their order does not change the result.
    TodayMallTaskModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
