/*
 * Makes OvertimePostModel instances for Dagger. get() constructs the model with the repository
 * manager, then assigns gson and application through OvertimePostModelInjector. The providers are
 * stored at construction and only asked for values inside get(), so every call returns a new
 * model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.OvertimePostModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OvertimePostModelFactory implements Factory<OvertimePostModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public OvertimePostModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static creator with the same effect as the constructor; no provider is called here.
   */
  public static OvertimePostModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OvertimePostModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public OvertimePostModel get() {
    OvertimePostModel instance = new OvertimePostModel(repositoryManagerProvider.get());
    // Injection happens after the constructor, so an OvertimePostModel constructor that read gson
    // or application would see them unset.
    OvertimePostModelInjector.injectGson(instance, gsonProvider.get());
    OvertimePostModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
