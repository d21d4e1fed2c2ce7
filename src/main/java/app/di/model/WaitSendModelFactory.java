/*
 * Creates WaitSendModel objects for dependency injection. The constructor stores the three
 * Providers untouched, and they are asked for values only in get(). There the repository manager
 * goes into the WaitSendModel constructor, and WaitSendModelInjector then sets the model's
 * dataHelper field to the Gson and its application field to the Application.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.WaitSendModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new WaitSendModel on every get(). The factory holds no instance.
 */
public final class WaitSendModelFactory implements Factory<WaitSendModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public WaitSendModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static WaitSendModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Wraps the constructor; the providers are stored as given.
    return new WaitSendModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public WaitSendModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    WaitSendModel instance = new WaitSendModel(repositoryManagerProvider.get());
    // Each call of get() fetches the Gson again from its provider.
    WaitSendModelInjector.injectGson(instance, gsonProvider.get());
    WaitSendModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
