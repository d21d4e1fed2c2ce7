/*
 * Builds the object graph for WaitSendFragment. The builder collects the AppComponent and the
 * SendResultView, and the private constructor turns them into providers for the model, the entity
 * list, the adapter and the presenter. Every provider is wrapped in DoubleCheck, so each object is
 * made on its first get() and then reused. inject() gives the fragment its presenter, list and
 * adapter.
 */
package app.di.component;

import app.contract.SendResultView;
import app.di.adapter.WaitSendAdapterProvider;
import app.di.adapter.WaitSendListProvider;
import app.di.model.WaitSendModelFactory;
import app.di.presenter.WaitSendPresenterFactory;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.WaitSendModel;
import com.ixriza.post.mvp.model.entity.WaitSendEntity;
import com.ixriza.post.mvp.presenter.WaitSendPresenter;
import com.ixriza.post.mvp.ui.adapter.WaitSendAdapter;
import com.ixriza.post.mvp.ui.fragment.WaitSendFragment;
import com.ixriza.post.mvp.ui.fragment.WaitSendFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Wires WaitSendFragment. The model, list, adapter and presenter are built once per component,
 * from the AppComponent's services and the view given to the builder.
 */
public final class WaitSendFragmentComponent implements WaitSendComponent {
  /**
   * This provider is shared by the adapter factory, the presenter factory and inject(), so all
   * three hold the same list object.
   */
  private final Provider<List<WaitSendEntity>> sendListProvider;

  /**
   * The fragment and the presenter factory get this same cached adapter.
   */
  private final Provider<WaitSendAdapter> sendAdapterProvider;

  /**
   * This is created on the first inject(), together with whatever it pulls from the list, adapter
   * and model providers.
   */
  private final Provider<WaitSendPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private WaitSendFragmentComponent(AppComponent component, SendResultView view) {
    // Only the presenter factory takes the model, so the provider is not kept as a field.
    Provider<WaitSendModel> modelProvider = DoubleCheck.provider(WaitSendModelFactory.create(
        component::repositoryManager, component::gson, component::application));
    // One list per component: the adapter, the presenter and the screen share it.
    this.sendListProvider = DoubleCheck.provider(WaitSendListProvider.create());
    // This reads sendListProvider, so it must be assigned after that provider and before the
    // presenter provider.
    this.sendAdapterProvider =
        DoubleCheck.provider(WaitSendAdapterProvider.create(sendListProvider));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(WaitSendPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager,
        sendListProvider, sendAdapterProvider));
  }

  /**
   * Each builder produces a separate component with its own list, adapter and presenter.
   */
  public static WaitSendComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WaitSendFragment fragment) {
    // Because each provider caches, the list given to the fragment is the same object the adapter
    // and presenter factories receive.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    WaitSendFragment_MembersInjector.injectMSendList(fragment, sendListProvider.get());
    WaitSendFragment_MembersInjector.injectMSendAdapter(fragment, sendAdapterProvider.get());
  }

  /**
   * Each setter throws NullPointerException on null, and build() throws IllegalStateException for
   * any value left unset.
   */
  private static final class Builder implements WaitSendComponent.Builder {
    private AppComponent appComponent;

    private SendResultView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(SendResultView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WaitSendComponent build() {
      // The view is checked before the AppComponent, so that error wins when both are missing.
      Preconditions.checkBuilderRequirement(view, SendResultView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WaitSendFragmentComponent(appComponent, view);
    }
  }
}
