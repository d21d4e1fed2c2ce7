/*
 * Supplies Dagger with AppointDeliveryModel objects. get() builds a fresh model from the
 * repository manager, then sets the Gson and then the Application field through
 * AppointDeliveryModelInjector. The providers are kept as given and are only asked for values when
 * get() runs, so every call draws its dependencies from them anew.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.AppointDeliveryModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppointDeliveryModelFactory implements Factory<AppointDeliveryModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public AppointDeliveryModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point that simply forwards the three providers to the constructor.
   */
  public static AppointDeliveryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AppointDeliveryModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public AppointDeliveryModel get() {
    AppointDeliveryModel instance = new AppointDeliveryModel(repositoryManagerProvider.get());
    // Field injection happens only after the constructor returns, so the constructor must not
    // depend on gson or application.
    AppointDeliveryModelInjector.injectGson(instance, gsonProvider.get());
    AppointDeliveryModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
