/*
 * Callers chain builder(), appComponent(...) and module(...) with the PackDetailView, then
 * build(), and finally inject(...) the DeliverPackDetailActivity. The constructor wires cached
 * providers only; the DelivePackDetailModel and the presenter come into being on the first
 * presenter get during inject. AppComponent services are reached through method references, so
 * each is looked up when a factory needs it, not when the component is built.
 */
package app.di.component;

import app.contract.PackDetailView;
import app.di.model.DelivePackDetailModelFactory;
import app.di.presenter.DeliverPackDetailPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.DelivePackDetailModel;
import com.ixriza.post.mvp.presenter.DeliverPackDetailPresenter;
import com.ixriza.post.mvp.ui.activity.DeliverPackDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires DeliverPackDetailActivity. The model and presenter are built once per component, from the
 * AppComponent's services and the view given to the builder.
 */
public final class DaggerDeliverPackDetailComponent implements DeliverPackDetailComponent {
  /**
   * Single cached presenter for this component; all get calls after the first return it unchanged.
   */
  private final Provider<DeliverPackDetailPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerDeliverPackDetailComponent(AppComponent component, PackDetailView view) {
    Provider<DelivePackDetailModel> modelProvider = DoubleCheck.provider(
        DelivePackDetailModelFactory.create(
            component::repositoryManager, component::gson, component::application));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(DeliverPackDetailPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager));
  }

  public static DeliverPackDetailComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DeliverPackDetailActivity activity) {
    // Hands the activity its presenter via BaseActivity_MembersInjector; injecting again with this
    // component reuses that presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements DeliverPackDetailComponent.Builder {
    private AppComponent appComponent;

    private PackDetailView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(PackDetailView view) {
      // A null view throws NullPointerException here, before build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DeliverPackDetailComponent build() {
      // Throws IllegalStateException if module or appComponent was skipped, so the constructor
      // never receives a null input.
      Preconditions.checkBuilderRequirement(view, PackDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDeliverPackDetailComponent(appComponent, view);
    }
  }
}
