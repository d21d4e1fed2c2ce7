/*
 * Callers chain builder(), setComponent(...) and setView(...) with the LoadMoreView, then build(),
 * then inject(...) the MallPackManageFragment. The constructor links cached providers: the list
 * feeds the adapter, and the model, view, adapter and list feed the presenter. Each object is made
 * on its first get and reused afterwards, so the fragment, adapter and presenter of one component
 * work on the same list. A new component starts with a new list.
 */
package app.di.component;

import app.contract.LoadMoreView;
import app.di.adapter.MallPackManageAdapterProvider;
import app.di.adapter.MallPackManageListProvider;
import app.di.model.MallPackManageModelFactory;
import app.di.presenter.MallPackManagePresenterFactory;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.MallPackManageModel;
import com.ixriza.post.mvp.model.entity.MallPackManageEntity;
import com.ixriza.post.mvp.presenter.MallPackManagePresenter;
import com.ixriza.post.mvp.ui.adapter.node.MallPackManageAdapter;
import com.ixriza.post.mvp.ui.fragment.MallPackManageFragment;
import com.ixriza.post.mvp.ui.fragment.MallPackManageFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Wires MallPackManageFragment. The model, list, adapter and presenter are built once per
 * component, from the AppComponent's services and the view given to the builder.
 */
public final class DaggerMallPackManageFragmentComponent implements MallPackManageFragmentComponent {
  /**
   * Cached per component; the fragment gets the same adapter instance the presenter factory was
   * given a provider for.
   */
  private final Provider<MallPackManageAdapter> packManageAdapterProvider;

  /**
   * One list object per component; every get returns it, so items added through any holder show up
   * for the others.
   */
  private final Provider<List<MallPackManageEntity>> packListProvider;

  private final Provider<MallPackManagePresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerMallPackManageFragmentComponent(AppComponent component, LoadMoreView view) {
    Provider<MallPackManageModel> modelProvider = DoubleCheck.provider(
        MallPackManageModelFactory.create(
            component::repositoryManager, component::gson, component::application));
    // One list per component: the adapter, the presenter and the screen share it.
    this.packListProvider = DoubleCheck.provider(MallPackManageListProvider.create());
    // Takes packListProvider, so it has to be built after that field is set.
    this.packManageAdapterProvider =
        DoubleCheck.provider(MallPackManageAdapterProvider.create(packListProvider));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(MallPackManagePresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager,
        packManageAdapterProvider, packListProvider));
  }

  public static MallPackManageFragmentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MallPackManageFragment fragment) {
    // The presenter comes first; the adapter and list injected next come from the same cached
    // providers, so the fragment sees the instances the presenter obtains.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    MallPackManageFragment_MembersInjector.injectPackManageAdapter(
        fragment, packManageAdapterProvider.get());
    // Assigns the same list the adapter was built on, keeping the fragment's list and the
    // adapter's data the same object.
    MallPackManageFragment_MembersInjector.injectMPackList(fragment, packListProvider.get());
  }

  private static final class Builder implements MallPackManageFragmentComponent.Builder {
    private AppComponent appComponent;

    private LoadMoreView view;

    @Override
    public Builder setComponent(AppComponent appComponent) {
      // Null throws NullPointerException at once.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(LoadMoreView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MallPackManageFragmentComponent build() {
      // Throws IllegalStateException if setView or setComponent was never called.
      Preconditions.checkBuilderRequirement(view, LoadMoreView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMallPackManageFragmentComponent(appComponent, view);
    }
  }
}
