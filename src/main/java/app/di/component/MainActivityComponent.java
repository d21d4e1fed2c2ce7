/*
 * Supplies MainActivity with a MainPresenter built from an ApkDownloadPageView and the services of
 * the AppComponent. The builder validates both values and hands them to a private constructor,
 * which links a cached model provider into a cached presenter provider. inject() then pulls the
 * presenter, building both on the first call.
 */
package app.di.component;

import app.contract.ApkDownloadPageView;
import app.di.model.MainModelFactory;
import app.di.presenter.MainPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.MainModel;
import com.ixriza.post.mvp.presenter.MainPresenter;
import com.ixriza.post.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires MainActivity. The model and presenter are built once per component, from the
 * AppComponent's services and the view given to the builder.
 */
public final class MainActivityComponent implements MainComponent {
  private final Provider<MainPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private MainActivityComponent(AppComponent component, ApkDownloadPageView view) {
    // Only method references are stored, so the AppComponent is queried for these services when
    // the model is first built, not at construction.
    Provider<MainModel> modelProvider = DoubleCheck.provider(MainModelFactory.create(
        component::repositoryManager, component::gson, component::application));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(MainPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager));
  }

  /**
   * Each call returns a new Builder, and each build() makes an independent component with its own
   * model and presenter.
   */
  public static MainComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MainActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements MainComponent.Builder {
    private AppComponent appComponent;

    private ApkDownloadPageView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ApkDownloadPageView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainComponent build() {
      // If module() or appComponent() was never called, build() stops here with
      // IllegalStateException instead of building a half-wired set of objects.
      Preconditions.checkBuilderRequirement(view, ApkDownloadPageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainActivityComponent(appComponent, view);
    }
  }
}
