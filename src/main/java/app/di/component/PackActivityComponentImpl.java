/*
 * Supplies PackActivity with a PackPresenter made from an EmptyView and the AppComponent's
 * services. builder() is the only way in, since the constructor is private. build() checks that
 * both values were set, and the constructor links a cached model provider into a cached presenter
 * provider that inject() draws on.
 */
package app.di.component;

import app.contract.EmptyView;
import app.di.model.PackModelFactory;
import app.di.presenter.PackPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.PackModel;
import com.ixriza.post.mvp.presenter.PackPresenter;
import com.ixriza.post.mvp.ui.activity.PackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PackActivity. The model and presenter are built once per component, from the
 * AppComponent's services and the view given to the builder.
 */
public final class PackActivityComponentImpl implements PackActivityComponent {
  private final Provider<PackPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private PackActivityComponentImpl(AppComponent component, EmptyView view) {
    // The model is built lazily, on its provider's first get(), reading repositoryManager, gson
    // and application from the AppComponent at that moment.
    Provider<PackModel> modelProvider = DoubleCheck.provider(PackModelFactory.create(
        component::repositoryManager, component::gson, component::application));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(PackPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager));
  }

  public static PackActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PackActivity activity) {
    // One component gives every injected PackActivity the same presenter, because the provider
    // caches its first result.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements PackActivityComponent.Builder {
    private AppComponent appComponent;

    private EmptyView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(EmptyView view) {
      // Null is refused immediately with NullPointerException, and calling module() again replaces
      // the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PackActivityComponent build() {
      // Reaching build() without either value throws IllegalStateException, with the view checked
      // first.
      Preconditions.checkBuilderRequirement(view, EmptyView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PackActivityComponentImpl(appComponent, view);
    }
  }
}
