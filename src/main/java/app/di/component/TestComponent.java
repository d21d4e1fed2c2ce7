/*
 * Supplies TestActivity with a TestPresenter made from a TestView and the AppComponent's services.
 * Its builder sets the view through view(), following TestActivityComponent. build() checks both
 * values, and the private constructor links cached model and presenter providers, so nothing is
 * created until inject() first asks for the presenter.
 */
package app.di.component;

import app.contract.TestView;
import app.di.model.TestModelFactory;
import app.di.presenter.TestPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.TestModel;
import com.ixriza.post.mvp.presenter.TestPresenter;
import com.ixriza.post.mvp.ui.activity.TestActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires TestActivity. The model and presenter are built once per component, from the
 * AppComponent's services and the view given to the builder.
 */
public final class TestComponent implements TestActivityComponent {
  /**
   * DoubleCheck returns the same presenter on every get() after the first, for the life of this
   * component.
   */
  private final Provider<TestPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private TestComponent(AppComponent component, TestView view) {
    Provider<TestModel> modelProvider = DoubleCheck.provider(TestModelFactory.create(
        component::repositoryManager, component::gson, component::application));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(TestPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager));
  }

  /**
   * Each call gives a fresh Builder, and separate builds yield separate components, each with its
   * own model and presenter.
   */
  public static TestActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TestActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements TestActivityComponent.Builder {
    private AppComponent appComponent;

    private TestView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TestView view) {
      // A null TestView is refused here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TestActivityComponent build() {
      // Missing values throw IllegalStateException, with the view checked before the AppComponent.
      Preconditions.checkBuilderRequirement(view, TestView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TestComponent(appComponent, view);
    }
  }
}
