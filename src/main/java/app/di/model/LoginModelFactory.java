/*
 * Makes LoginModel objects on demand. The three providers are stored unresolved, and each get()
 * builds the model from the repository manager, then sets its Gson and Application through
 * LoginModelInjector.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.LoginModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new LoginModel on every get(). The factory holds no instance.
 */
public final class LoginModelFactory implements Factory<LoginModel> {
  /**
   * These providers are public and are used only when get() runs.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Application> applicationProvider;

  /**
   * No null checks are made here; a null provider throws a NullPointerException at the first
   * get().
   */
  public LoginModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This does the same as the constructor.
   */
  public static LoginModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Every call asks all three providers again, so any caching has to come from the caller.
   */
  @Override
  public LoginModel get() {
    // Gson and Application are set after construction, so the constructor cannot use them.
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    // LoginModelInjector assigns the public gson field directly.
    LoginModelInjector.injectGson(instance, gsonProvider.get());
    LoginModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
