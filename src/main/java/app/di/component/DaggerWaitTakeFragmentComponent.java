/*
 * Builds the objects behind WaitTakeFragment, giving the fragment a presenter and a
 * WaitTakeAdapter and giving that same adapter to the presenter. The builder gathers a
 * DispatchView and the AppComponent. The constructor wires memoizing providers in dependency
 * order, and inject() creates the objects on first use.
 */
package app.di.component;

import app.contract.DispatchView;
import app.di.adapter.WaitTakeAdapterProvider;
import app.di.model.WaitTakeModelFactory;
import app.di.presenter.WaitTakePresenterFactory;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.WaitTakeModel;
import com.ixriza.post.mvp.presenter.WaitTakePresenter;
import com.ixriza.post.mvp.ui.adapter.node.WaitTakeAdapter;
import com.ixriza.post.mvp.ui.fragment.WaitTakeFragment;
import com.ixriza.post.mvp.ui.fragment.WaitTakeFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires WaitTakeFragment. The model, adapter and presenter are built once per component, from the
 * AppComponent's services and the view given to the builder.
 */
public final class DaggerWaitTakeFragmentComponent implements WaitTakeFragmentComponent {
  /**
   * This is a shared cache: the presenter factory and inject() both read this provider, so they
   * end up with one adapter.
   */
  private final Provider<WaitTakeAdapter> adapterProvider;

  private final Provider<WaitTakePresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerWaitTakeFragmentComponent(AppComponent component, DispatchView view) {
    Provider<WaitTakeModel> modelProvider = DoubleCheck.provider(WaitTakeModelFactory.create(
        component::repositoryManager, component::gson, component::application));
    // This is assigned before the presenter provider is built, because the presenter factory
    // captures this field's value; in the other order it would receive null.
    this.adapterProvider = DoubleCheck.provider(WaitTakeAdapterProvider.create());
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(WaitTakePresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager,
        adapterProvider));
  }

  public static WaitTakeFragmentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WaitTakeFragment fragment) {
    // Both calls draw from memoized providers, so swapping them changes only which one triggers
    // construction, not which instances arrive.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    WaitTakeFragment_MembersInjector.injectMAdapter(fragment, adapterProvider.get());
  }

  private static final class Builder implements WaitTakeFragmentComponent.Builder {
    private AppComponent appComponent;

    private DispatchView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(DispatchView view) {
      // Preconditions.checkNotNull rejects a null view at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WaitTakeFragmentComponent build() {
      // The checks run view first, then AppComponent, and the first missing one throws
      // IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(view, DispatchView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWaitTakeFragmentComponent(appComponent, view);
    }
  }
}
