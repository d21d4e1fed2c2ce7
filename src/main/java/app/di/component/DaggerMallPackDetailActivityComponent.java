/*
 * Callers chain builder(), appComponent(...) and view(...) with the MallPackDetailView, then
 * build(), then inject(...) the MallPackDetailActivity. The constructor creates no model or
 * presenter itself; it links cached providers, and the first presenter get during inject creates
 * the MallPackDetailModel and the presenter together. AppComponent services are looked up through
 * method references when the factories ask for them.
 */
package app.di.component;

import app.contract.MallPackDetailView;
import app.di.model.MallPackDetailModelFactory;
import app.di.presenter.MallPackDetailPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.MallPackDetailModel;
import com.ixriza.post.mvp.presenter.MallPackDetailPresenter;
import com.ixriza.post.mvp.ui.activity.MallPackDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires MallPackDetailActivity. The model and presenter are built once per component, from the
 * AppComponent's services and the view given to the builder.
 */
public final class DaggerMallPackDetailActivityComponent implements MallPackDetailActivityComponent {
  /**
   * Cached provider: one presenter per component, returned by every get after the first.
   */
  private final Provider<MallPackDetailPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerMallPackDetailActivityComponent(AppComponent component, MallPackDetailView view) {
    Provider<MallPackDetailModel> modelProvider = DoubleCheck.provider(
        MallPackDetailModelFactory.create(
            component::repositoryManager, component::gson, component::application));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(MallPackDetailPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager));
  }

  public static MallPackDetailActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MallPackDetailActivity activity) {
    // Assigns the presenter via BaseActivity_MembersInjector; a repeated inject on this component
    // passes the same presenter again.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements MallPackDetailActivityComponent.Builder {
    private AppComponent appComponent;

    private MallPackDetailView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MallPackDetailView view) {
      // A null view fails here with NullPointerException, so it never reaches the graph.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MallPackDetailActivityComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped.
      Preconditions.checkBuilderRequirement(view, MallPackDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMallPackDetailActivityComponent(appComponent, view);
    }
  }
}
