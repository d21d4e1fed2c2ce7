/*
 * Creates DelivePackDetailModel objects for Dagger. get() passes the repository manager to the
 * constructor, then assigns the Gson and Application fields through DelivePackDetailModelInjector,
 * in that order. The three providers are captured unchanged and consulted only when get() runs, so
 * each call yields a separate model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.DelivePackDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DelivePackDetailModelFactory implements Factory<DelivePackDetailModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public DelivePackDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static creator that wraps the providers in a new factory without calling any of them.
   */
  public static DelivePackDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DelivePackDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public DelivePackDetailModel get() {
    DelivePackDetailModel instance = new DelivePackDetailModel(repositoryManagerProvider.get());
    // Because injection follows construction, the DelivePackDetailModel constructor cannot rely on
    // its gson or application field.
    DelivePackDetailModelInjector.injectGson(instance, gsonProvider.get());
    DelivePackDetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
