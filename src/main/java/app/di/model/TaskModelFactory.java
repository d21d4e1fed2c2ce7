/*
 * Builds TaskModel objects for Dagger. get() constructs a new model from the repository manager,
 * then passes the Gson to TaskModelInjector, which stores it in the model's dataHelper field, and
 * finally sets application. The providers are queried only inside get().
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.TaskModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TaskModelFactory implements Factory<TaskModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  public TaskModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static method that creates the factory from the same three providers.
   */
  public static TaskModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaskModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public TaskModel get() {
    TaskModel instance = new TaskModel(repositoryManagerProvider.get());
    // The Gson provided here lands in TaskModel.dataHelper, and only after the constructor has
    // run.
    TaskModelInjector.injectGson(instance, gsonProvider.get());
    TaskModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
