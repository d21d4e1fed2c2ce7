/*
 * Dagger factory for ShelfManageModel. get() builds a new model around the repository manager,
 * then writes its Gson and Application fields through ShelfManageModelInjector. The providers are
 * stored at construction and used only when get() is called, so each call produces a separate
 * instance.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.ShelfManageModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShelfManageModelFactory implements Factory<ShelfManageModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public ShelfManageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static creation method equivalent to the constructor; it calls no provider.
   */
  public static ShelfManageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShelfManageModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public ShelfManageModel get() {
    ShelfManageModel instance = new ShelfManageModel(repositoryManagerProvider.get());
    // Field injection follows construction, so the ShelfManageModel constructor cannot depend on
    // gson or application.
    ShelfManageModelInjector.injectGson(instance, gsonProvider.get());
    ShelfManageModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
