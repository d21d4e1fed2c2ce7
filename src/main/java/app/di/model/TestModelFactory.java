/*
 * Builds a TestModel for dependency injection from three stored Providers that are resolved only
 * inside get(). The repository manager is passed to the constructor. TestModelInjector then puts
 * the Gson into the model's dataHelper field and sets its application field. Each get() queries
 * every provider once, in that order.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.TestModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new TestModel on every get(). The factory holds no instance.
 */
public final class TestModelFactory implements Factory<TestModel> {
  /**
   * Kept as Providers so that building the factory resolves nothing.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public TestModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static TestModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TestModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public TestModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    TestModel instance = new TestModel(repositoryManagerProvider.get());
    // The Gson from gsonProvider lands in the field named dataHelper, not in one named gson.
    TestModelInjector.injectGson(instance, gsonProvider.get());
    TestModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
