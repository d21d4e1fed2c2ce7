/*
 * Callers chain builder(), appComponent(...) and module(...) with the MallView, then build(), then
 * inject(...) the OvertimePostFragment. The constructor links cached providers: the post list
 * feeds the adapter, and the model, view, list and adapter feed the presenter. Each object is
 * created on its first get and then reused, so within one component the fragment, adapter and
 * presenter share one post list; a fresh component gets a fresh list.
 */
package app.di.component;

import app.contract.MallView;
import app.di.adapter.OvertimePostAdapterProvider;
import app.di.adapter.OvertimePostListProvider;
import app.di.model.OvertimePostModelFactory;
import app.di.presenter.OvertimePostPresenterFactory;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.OvertimePostModel;
import com.ixriza.post.mvp.model.entity.PostEntity;
import com.ixriza.post.mvp.presenter.OvertimePostPresenter;
import com.ixriza.post.mvp.ui.adapter.OvertimePostAdapter;
import com.ixriza.post.mvp.ui.fragment.OvertimePostFragment;
import com.ixriza.post.mvp.ui.fragment.OvertimePostFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Wires OvertimePostFragment. The model, list, adapter and presenter are built once per component,
 * from the AppComponent's services and the view given to the builder.
 */
public final class DaggerOvertimePostComponent implements OvertimePostComponent {
  /**
   * One cached list per component; every get returns the same object that the adapter and
   * presenter get from it.
   */
  private final Provider<List<PostEntity>> postListProvider;

  private final Provider<OvertimePostAdapter> overtimePostAdapterProvider;

  private final Provider<OvertimePostPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerOvertimePostComponent(AppComponent component, MallView view) {
    Provider<OvertimePostModel> modelProvider = DoubleCheck.provider(
        OvertimePostModelFactory.create(
            component::repositoryManager, component::gson, component::application));
    // One list per component: the adapter, the presenter and the screen share it.
    this.postListProvider = DoubleCheck.provider(OvertimePostListProvider.create());
    // Depends on postListProvider, so it is set up after it; cached so the fragment and presenter
    // see one adapter.
    this.overtimePostAdapterProvider =
        DoubleCheck.provider(OvertimePostAdapterProvider.create(postListProvider));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(OvertimePostPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager,
        postListProvider, overtimePostAdapterProvider));
  }

  public static OvertimePostComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OvertimePostFragment fragment) {
    // Presenter first; the list and adapter injected after it come from the same cached providers
    // passed to the presenter factory.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    OvertimePostFragment_MembersInjector.injectMPostList(fragment, postListProvider.get());
    // The fragment receives the adapter bound to the shared post list, so updating that list and
    // notifying the adapter affects what this screen shows.
    OvertimePostFragment_MembersInjector.injectOvertimePostAdapter(
        fragment, overtimePostAdapterProvider.get());
  }

  private static final class Builder implements OvertimePostComponent.Builder {
    private AppComponent appComponent;

    private MallView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(MallView view) {
      // A null view throws NullPointerException here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OvertimePostComponent build() {
      // Throws IllegalStateException when module or appComponent was skipped.
      Preconditions.checkBuilderRequirement(view, MallView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOvertimePostComponent(appComponent, view);
    }
  }
}
