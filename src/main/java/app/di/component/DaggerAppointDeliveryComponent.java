/*
 * Callers chain builder(), appComponent(...) and module(...) with the CourierView, then build(),
 * and then inject(...) the AppointDeliveryActivity. Nothing but providers is made in the
 * constructor; the presenter, and through it the model, is first created when inject calls get.
 * The AppComponent's repository manager, Gson, application and other services are fetched by
 * method reference only at that point.
 */
package app.di.component;

import app.contract.CourierView;
import app.di.model.AppointDeliveryModelFactory;
import app.di.presenter.AppointDeliveryPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.AppointDeliveryModel;
import com.ixriza.post.mvp.presenter.AppointDeliveryPresenter;
import com.ixriza.post.mvp.ui.activity.AppointDeliveryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires AppointDeliveryActivity. The model and presenter are built once per component, from the
 * AppComponent's services and the view given to the builder.
 */
public final class DaggerAppointDeliveryComponent implements AppointDeliveryActivityComponent {
  /**
   * Holds the single cached presenter; repeated get calls on this component return the same
   * object.
   */
  private final Provider<AppointDeliveryPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerAppointDeliveryComponent(AppComponent component, CourierView view) {
    Provider<AppointDeliveryModel> modelProvider = DoubleCheck.provider(
        AppointDeliveryModelFactory.create(
            component::repositoryManager, component::gson, component::application));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(AppointDeliveryPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager));
  }

  public static AppointDeliveryActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AppointDeliveryActivity activity) {
    // Assigns the presenter through BaseActivity_MembersInjector; a second inject on this
    // component reuses the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements AppointDeliveryActivityComponent.Builder {
    private AppComponent appComponent;

    private CourierView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(CourierView view) {
      // Null is rejected here with a NullPointerException rather than at build or inject time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppointDeliveryActivityComponent build() {
      // Throws IllegalStateException if module or appComponent was never called, so the
      // constructor always gets both inputs.
      Preconditions.checkBuilderRequirement(view, CourierView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAppointDeliveryComponent(appComponent, view);
    }
  }
}
