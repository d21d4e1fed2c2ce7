/*
 * Builds a TaskPresenter on each get(), handing the model and task view to its constructor. The
 * error handler, Application, image loader and app manager are then read from their providers once
 * each and assigned through TaskPresenterMembersInjector. The providers are held from creation and
 * read only during get(). Since the assignments come after construction, that constructor cannot
 * rely on those four fields.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.PlainModelB;
import app.contract.TaskView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.presenter.TaskPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskPresenterFactory implements Factory<TaskPresenter> {
  /**
   * Read once per get() for the presenter's model argument.
   */
  public final Provider<PlainModelB> modelProvider;

  public final Provider<TaskView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public TaskPresenterFactory(
      Provider<PlainModelB> modelProvider,
      Provider<TaskView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call makes a separate presenter; whether the injected objects are shared depends on their
   * providers.
   */
  @Override
  public TaskPresenter get() {
    TaskPresenter instance = new TaskPresenter(modelProvider.get(), viewProvider.get());
    // Runs after construction; if this or a later provider throws, get() returns nothing.
    TaskPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    TaskPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TaskPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TaskPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor with the same six providers in order.
   */
  public static TaskPresenterFactory create(
      Provider<PlainModelB> modelProvider,
      Provider<TaskView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TaskPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
