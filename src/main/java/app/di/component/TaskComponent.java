/*
 * Supplies TaskActivity with a TaskPresenter made from a TaskView and the AppComponent's services.
 * Its builder takes the AppComponent through component() rather than appComponent(), as
 * TaskActivityComponent requires. Otherwise build() checks both values, and the private
 * constructor chains cached model and presenter providers that inject() draws on.
 */
package app.di.component;

import app.contract.TaskView;
import app.di.model.TaskModelFactory;
import app.di.presenter.TaskPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.TaskModel;
import com.ixriza.post.mvp.presenter.TaskPresenter;
import com.ixriza.post.mvp.ui.activity.TaskActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires TaskActivity. The model and presenter are built once per component, from the
 * AppComponent's services and the view given to the builder.
 */
public final class TaskComponent implements TaskActivityComponent {
  /**
   * This is held as a DoubleCheck provider, so the presenter is made once per component, on the
   * first get().
   */
  private final Provider<TaskPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private TaskComponent(AppComponent component, TaskView view) {
    // The model is cached too, so like the presenter it exists at most once per component.
    Provider<TaskModel> modelProvider = DoubleCheck.provider(TaskModelFactory.create(
        component::repositoryManager, component::gson, component::application));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(TaskPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager));
  }

  public static TaskActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TaskActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements TaskActivityComponent.Builder {
    private AppComponent appComponent;

    private TaskView view;

    @Override
    public Builder component(AppComponent appComponent) {
      // This throws NullPointerException for a null AppComponent, so the later build check only
      // catches a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(TaskView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TaskActivityComponent build() {
      // The view is verified first; if neither setter ran, the IllegalStateException names
      // TaskView.
      Preconditions.checkBuilderRequirement(view, TaskView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TaskComponent(appComponent, view);
    }
  }
}
