/*
 * Builds PackListModel objects for Dagger. Each get() creates a new model with the repository
 * manager, then sets its Gson and Application fields through PackListModelInjector. No provider is
 * queried until get() runs.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.PackListModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PackListModelFactory implements Factory<PackListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public PackListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static creator that just hands the three providers to the constructor.
   */
  public static PackListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PackListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PackListModel get() {
    PackListModel instance = new PackListModel(repositoryManagerProvider.get());
    // These fields are only set after construction, so the PackListModel constructor sees them
    // unassigned.
    PackListModelInjector.injectGson(instance, gsonProvider.get());
    PackListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
