/*
 * Callers chain builder(), appComponent(...) and module(...) with the AutoSignView, then build(),
 * then inject(...) the AutoSignActivity. The constructor links cached providers so that the list
 * feeds the adapter, and the model, view, list and adapter all feed the presenter. Objects are
 * created lazily on the first get, and after that each provider keeps returning its one instance,
 * which is how the activity and the presenter end up sharing state.
 */
package app.di.component;

import app.contract.AutoSignView;
import app.di.adapter.PackManageAdapterProvider;
import app.di.adapter.PackManageListProvider;
import app.di.model.AutoSignModelFactory;
import app.di.presenter.AutoSignPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.AutoSignModel;
import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.presenter.AutoSignPresenter;
import com.ixriza.post.mvp.ui.activity.AutoSignActivity;
import com.ixriza.post.mvp.ui.activity.AutoSignActivity_MembersInjector;
import com.ixriza.post.mvp.ui.adapter.PackManageAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Wires AutoSignActivity. The model, list, adapter and presenter are built once per component,
 * from the AppComponent's services and the view given to the builder.
 */
public final class DaggerAutoSignComponent implements AutoSignActivityComponent {
  /**
   * Cached per component, so every get returns the same list object that the adapter and presenter
   * obtain from it.
   */
  private final Provider<List<PackManageEntity>> packListProvider;

  private final Provider<PackManageAdapter> packManageAdapterProvider;

  private final Provider<AutoSignPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerAutoSignComponent(AppComponent component, AutoSignView view) {
    Provider<AutoSignModel> modelProvider = DoubleCheck.provider(AutoSignModelFactory.create(
        component::repositoryManager, component::gson, component::application));
    // One list per component: the adapter, the presenter and the screen share it.
    this.packListProvider = DoubleCheck.provider(PackManageListProvider.create());
    // Built from the list provider, so it must be set up after packListProvider; the adapter is
    // cached like the others.
    this.packManageAdapterProvider =
        DoubleCheck.provider(PackManageAdapterProvider.create(packListProvider));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(AutoSignPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager,
        packListProvider, packManageAdapterProvider));
  }

  public static AutoSignActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AutoSignActivity activity) {
    // Presenter goes first; the list and adapter injected after it come from the same cached
    // providers the presenter factory was given.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    AutoSignActivity_MembersInjector.injectMPackList(activity, packListProvider.get());
    // The activity receives the adapter instance already tied to the shared list, so changes to
    // that list and the adapter refresh the same data.
    AutoSignActivity_MembersInjector.injectPackManageAdapter(
        activity, packManageAdapterProvider.get());
  }

  private static final class Builder implements AutoSignActivityComponent.Builder {
    private AppComponent appComponent;

    private AutoSignView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(AutoSignView view) {
      // Null fails at once with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AutoSignActivityComponent build() {
      // Throws IllegalStateException when a required input was never set.
      Preconditions.checkBuilderRequirement(view, AutoSignView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAutoSignComponent(appComponent, view);
    }
  }
}
