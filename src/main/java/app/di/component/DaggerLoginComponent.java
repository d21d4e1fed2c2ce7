/*
 * Callers chain builder(), appComponent(...) and view(...) with the LoginView, then build(), then
 * inject(...) the LoginActivity. Only providers are assembled in the constructor; the LoginModel
 * and presenter are made lazily when inject first requests the presenter. AppComponent services
 * are pulled through method references at that time.
 */
package app.di.component;

import app.contract.LoginView;
import app.di.model.LoginModelFactory;
import app.di.presenter.LoginPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.LoginModel;
import com.ixriza.post.mvp.presenter.LoginPresenter;
import com.ixriza.post.mvp.ui.activity.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires LoginActivity. The model and presenter are built once per component, from the
 * AppComponent's services and the view given to the builder.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Caches one presenter; every get after the first returns that instance.
   */
  private final Provider<LoginPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerLoginComponent(AppComponent component, LoginView view) {
    Provider<LoginModel> modelProvider = DoubleCheck.provider(LoginModelFactory.create(
        component::repositoryManager, component::gson, component::application));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager));
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LoginActivity activity) {
    // Sets the activity's presenter through BaseActivity_MembersInjector; another inject with this
    // component gives the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements LoginComponent.Builder {
    private AppComponent appComponent;

    private LoginView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LoginView view) {
      // Null throws NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Throws IllegalStateException if view or appComponent was not set before build.
      Preconditions.checkBuilderRequirement(view, LoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(appComponent, view);
    }
  }
}
