/*
 * Builds the objects behind ShelfManageFragment, where one list of ShelfEntity goes to the
 * adapter, the presenter and the fragment, so changes the presenter makes to it are seen by the
 * adapter. The builder collects an AddResultView and the AppComponent. The constructor only chains
 * memoizing providers, and inject() triggers construction. The list feeds the adapter, and the
 * model, list and adapter all feed the presenter.
 */
package app.di.component;

import app.contract.AddResultView;
import app.di.adapter.ShelfAdapterFactory;
import app.di.adapter.ShelfListProvider;
import app.di.model.ShelfManageModelFactory;
import app.di.presenter.ShelfManagePresenterFactory;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.ShelfManageModel;
import com.ixriza.post.mvp.model.entity.ShelfEntity;
import com.ixriza.post.mvp.presenter.ShelfManagePresenter;
import com.ixriza.post.mvp.ui.adapter.ShelfAdapter;
import com.ixriza.post.mvp.ui.fragment.ShelfManageFragment;
import com.ixriza.post.mvp.ui.fragment.ShelfManageFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Wires ShelfManageFragment. The model, list, adapter and presenter are built once per component,
 * from the AppComponent's services and the view given to the builder.
 */
public final class DaggerShelfManageComponent implements ShelfManageComponent {
  private final Provider<ShelfAdapter> shelfAdapterProvider;

  private final Provider<List<ShelfEntity>> shelfListProvider;

  private final Provider<ShelfManagePresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerShelfManageComponent(AppComponent component, AddResultView view) {
    Provider<ShelfManageModel> modelProvider = DoubleCheck.provider(ShelfManageModelFactory.create(
        component::repositoryManager, component::gson, component::application));
    // One list per component: the adapter, the presenter and the screen share it.
    this.shelfListProvider = DoubleCheck.provider(ShelfListProvider.create());
    // This must come after the list provider is assigned. The factory receives the field's current
    // value, so swapping these two lines would pass null.
    this.shelfAdapterProvider = DoubleCheck.provider(ShelfAdapterFactory.create(shelfListProvider));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(ShelfManagePresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager,
        shelfAdapterProvider, shelfListProvider));
  }

  public static ShelfManageComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ShelfManageFragment fragment) {
    // The order of injection is free: whichever get() runs first builds the shared list, and later
    // calls return the same cached list and adapter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    ShelfManageFragment_MembersInjector.injectShelfAdapter(fragment, shelfAdapterProvider.get());
    // The fragment receives the same list object already held by the adapter and presenter, not a
    // copy.
    ShelfManageFragment_MembersInjector.injectMShelfList(fragment, shelfListProvider.get());
  }

  private static final class Builder implements ShelfManageComponent.Builder {
    private AppComponent appComponent;

    private AddResultView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder shelfManageModule(AddResultView view) {
      // A null view fails here with NullPointerException, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ShelfManageComponent build() {
      // The view is checked before the AppComponent, so with both unset the IllegalStateException
      // names AddResultView.
      Preconditions.checkBuilderRequirement(view, AddResultView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShelfManageComponent(appComponent, view);
    }
  }
}
