/*
 * Builds the objects behind PackBookingShipmentActivity. The builder collects a BookingView and
 * the AppComponent, and build() checks both before running the constructor. The constructor only
 * wraps factories in memoizing providers, so nothing is constructed until inject() asks for the
 * presenter. That request pulls in the model and the shared app services through those providers.
 * Set both builder values before build(), then call inject() on the activity to hand it its
 * presenter.
 */
package app.di.component;

import app.contract.BookingView;
import app.di.model.PackBookingShipmentModelFactory;
import app.di.presenter.PackBookingShipmentPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.PackBookingShipmentModel;
import com.ixriza.post.mvp.presenter.PackBookingShipmentPresenter;
import com.ixriza.post.mvp.ui.activity.PackBookingShipmentActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PackBookingShipmentActivity. The model and presenter are built once per component, from
 * the AppComponent's services and the view given to the builder.
 */
public final class DaggerPackBookingShipmentComponent implements PackBookingShipmentComponent {
  /**
   * DoubleCheck memoizes this provider: the first get() builds the presenter, and every later
   * get() on this component returns that same instance.
   */
  private final Provider<PackBookingShipmentPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerPackBookingShipmentComponent(AppComponent component, BookingView view) {
    // The method references read repositoryManager, gson and application from the AppComponent
    // only when the model is first built, not here in the constructor.
    Provider<PackBookingShipmentModel> modelProvider = DoubleCheck.provider(
        PackBookingShipmentModelFactory.create(
            component::repositoryManager, component::gson, component::application));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(PackBookingShipmentPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager));
  }

  public static PackBookingShipmentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PackBookingShipmentActivity activity) {
    // The first call builds the model and presenter. A second inject on the same component hands
    // over the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements PackBookingShipmentComponent.Builder {
    private AppComponent appComponent;

    private BookingView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(BookingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PackBookingShipmentComponent build() {
      Preconditions.checkBuilderRequirement(view, BookingView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPackBookingShipmentComponent(appComponent, view);
    }
  }
}
