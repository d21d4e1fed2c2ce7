/*
 * Creates WaitTakeModel objects for dependency injection from three Providers kept since
 * construction. get() resolves them in order: the repository manager goes to the WaitTakeModel
 * constructor, then Gson and Application go to WaitTakeModelInjector for the new instance. Nothing
 * is kept between calls, so each get() yields a distinct model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.WaitTakeModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new WaitTakeModel on every get(). The factory holds no instance.
 */
public final class WaitTakeModelFactory implements Factory<WaitTakeModel> {
  /**
   * Stored as Providers so that values are looked up on each get(), not once.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public WaitTakeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static WaitTakeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WaitTakeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public WaitTakeModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    WaitTakeModel instance = new WaitTakeModel(repositoryManagerProvider.get());
    WaitTakeModelInjector.injectGson(instance, gsonProvider.get());
    WaitTakeModelInjector.injectApplication(instance, applicationProvider.get());
    // The instance is returned only after both inject calls, so callers never see it with just the
    // repository manager set.
    return instance;
  }
}
