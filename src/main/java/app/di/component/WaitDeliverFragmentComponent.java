/*
 * Builds the object graph for WaitDeliverFragment. The builder collects the AppComponent and the
 * CourierTraceView, the private constructor turns them into providers, and inject() hands the
 * fragment its presenter and adapter. Each of the model, adapter and presenter providers is
 * wrapped in DoubleCheck, so the object is created on its first get() and reused for as long as
 * this component lives. AppComponent services are reached through method references, so they are
 * looked up only when a factory calls get() on them.
 */
package app.di.component;

import app.contract.CourierTraceView;
import app.di.adapter.WaitDeliverAdapterProvider;
import app.di.model.WaitDeliverModelFactory;
import app.di.presenter.WaitDeliverPresenterFactory;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.WaitDeliverModel;
import com.ixriza.post.mvp.presenter.WaitDeliverPresenter;
import com.ixriza.post.mvp.ui.adapter.node.WaitDeliverAdapter;
import com.ixriza.post.mvp.ui.fragment.WaitDeliverFragment;
import com.ixriza.post.mvp.ui.fragment.WaitDeliverFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires WaitDeliverFragment. The model, adapter and presenter are built once per component, from
 * the AppComponent's services and the view given to the builder.
 */
public final class WaitDeliverFragmentComponent implements WaitDeliverComponent {
  /**
   * Kept as a field because inject() and the presenter factory both draw from it, so they get one
   * adapter per component.
   */
  private final Provider<WaitDeliverAdapter> adapterProvider;

  private final Provider<WaitDeliverPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private WaitDeliverFragmentComponent(AppComponent component, CourierTraceView view) {
    // Stays local because only the presenter factory needs the model, and the DoubleCheck wrapper
    // gives it one model however often it asks.
    Provider<WaitDeliverModel> modelProvider = DoubleCheck.provider(WaitDeliverModelFactory.create(
        component::repositoryManager, component::gson, component::application));
    // This must be assigned before the presenter provider, which reads it.
    this.adapterProvider = DoubleCheck.provider(WaitDeliverAdapterProvider.create());
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(WaitDeliverPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager,
        adapterProvider));
  }

  /**
   * Each builder yields an independent component with its own cached model, adapter and presenter.
   */
  public static WaitDeliverComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WaitDeliverFragment fragment) {
    // Repeated inject() calls, even on different fragments, receive the same presenter and adapter
    // objects from this component.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    WaitDeliverFragment_MembersInjector.injectMAdapter(fragment, adapterProvider.get());
  }

  /**
   * Each setter rejects null at once with a NullPointerException.
   */
  private static final class Builder implements WaitDeliverComponent.Builder {
    private AppComponent appComponent;

    private CourierTraceView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(CourierTraceView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WaitDeliverComponent build() {
      // The view is checked first, so if both values are missing, the IllegalStateException names
      // CourierTraceView.
      Preconditions.checkBuilderRequirement(view, CourierTraceView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WaitDeliverFragmentComponent(appComponent, view);
    }
  }
}
