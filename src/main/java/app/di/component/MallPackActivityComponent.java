/*
 * Supplies MallPackActivity with a MallPackPresenter made from a MallPackView and the
 * AppComponent's services. The builder collects and null-checks the two values, and build()
 * confirms both were set. The private constructor only chains memoizing providers, so the model
 * and presenter are made when inject() first asks for the presenter.
 */
package app.di.component;

import app.contract.MallPackView;
import app.di.model.MallPackModelFactory;
import app.di.presenter.MallPackPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.MallPackModel;
import com.ixriza.post.mvp.presenter.MallPackPresenter;
import com.ixriza.post.mvp.ui.activity.MallPackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires MallPackActivity. The model and presenter are built once per component, from the
 * AppComponent's services and the view given to the builder.
 */
public final class MallPackActivityComponent implements MallPackComponent {
  /**
   * DoubleCheck caches the first presenter built, so repeated inject() calls on this component
   * share it.
   */
  private final Provider<MallPackPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private MallPackActivityComponent(AppComponent component, MallPackView view) {
    Provider<MallPackModel> modelProvider = DoubleCheck.provider(MallPackModelFactory.create(
        component::repositoryManager, component::gson, component::application));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(MallPackPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager));
  }

  public static MallPackComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MallPackActivity activity) {
    // This first call is what builds the model and presenter; before it, the component holds only
    // providers.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements MallPackComponent.Builder {
    private AppComponent appComponent;

    private MallPackView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here with NullPointerException, so build() only ever sees
      // a missing value, never a null one passed in.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(MallPackView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MallPackComponent build() {
      // The view is checked before the AppComponent; with neither set, the exception names
      // MallPackView.
      Preconditions.checkBuilderRequirement(view, MallPackView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MallPackActivityComponent(appComponent, view);
    }
  }
}
