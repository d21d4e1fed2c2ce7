/*
 * Supplies SplashActivity with its presenter. The builder takes a PlainView and the AppComponent,
 * and build() passes them to a private constructor that chains the model provider into the
 * presenter provider. Both providers cache their first result, so one component yields one model
 * and one presenter however many times inject() runs.
 */
package app.di.component;

import app.contract.PlainView;
import app.di.model.SplashModelFactory;
import app.di.presenter.SplashPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.SplashModel;
import com.ixriza.post.mvp.presenter.SplashPresenter;
import com.ixriza.post.mvp.ui.activity.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires SplashActivity. The model and presenter are built once per component, from the
 * AppComponent's services and the view given to the builder.
 */
public final class DaggerSplashComponent implements SplashActivityComponent {
  private final Provider<SplashPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerSplashComponent(AppComponent component, PlainView view) {
    // Wrapping this in DoubleCheck makes the presenter factory and any later request share one
    // SplashModel.
    Provider<SplashModel> modelProvider = DoubleCheck.provider(SplashModelFactory.create(
        component::repositoryManager, component::gson, component::application));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager));
  }

  /**
   * The constructor is private, so a fresh Builder from here is the only way to obtain this
   * component.
   */
  public static SplashActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SplashActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements SplashActivityComponent.Builder {
    private AppComponent appComponent;

    private PlainView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Calling a setter again overwrites the earlier value, and the last one wins at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(PlainView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SplashActivityComponent build() {
      // Each requirement throws IllegalStateException when its setter was never called; the
      // setters themselves already refuse null.
      Preconditions.checkBuilderRequirement(view, PlainView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(appComponent, view);
    }
  }
}
