/*
 * Callers chain builder(), appComponent(...) and module(...) with the ApkDownloadView, then
 * build(), and finally inject(...) the AboutCompanyActivity. The constructor only assembles cached
 * providers, so no model or presenter exists until inject first asks for the presenter, which then
 * creates the model. Each AppComponent service is read through a method reference at that moment,
 * not when the component is built.
 */
package app.di.component;

import app.contract.ApkDownloadView;
import app.di.model.AboutCompanyModelFactory;
import app.di.presenter.AboutCompanyPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.ixriza.post.mvp.model.AboutCompanyModel;
import com.ixriza.post.mvp.presenter.AboutCompanyPresenter;
import com.ixriza.post.mvp.ui.activity.AboutCompanyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires AboutCompanyActivity. The model and presenter are built once per component, from the
 * AppComponent's services and the view given to the builder.
 */
public final class DaggerAboutCompanyComponent implements AboutCompanyActivityComponent {
  /**
   * Cached provider: the first get creates the presenter, and every later get on this component
   * returns that same instance.
   */
  private final Provider<AboutCompanyPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerAboutCompanyComponent(AppComponent component, ApkDownloadView view) {
    Provider<AboutCompanyModel> modelProvider = DoubleCheck.provider(
        AboutCompanyModelFactory.create(
            component::repositoryManager, component::gson, component::application));
    // The raw cast passes the model provider where the factory takes the model's contract.
    this.presenterProvider = DoubleCheck.provider(AboutCompanyPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), component::rxErrorHandler,
        component::application, component::imageLoader, component::appManager));
  }

  public static AboutCompanyActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AboutCompanyActivity activity) {
    // Calling inject twice on one component hands both activities the same presenter, because the
    // provider above caches it.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements AboutCompanyActivityComponent.Builder {
    private AppComponent appComponent;

    private ApkDownloadView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once with a NullPointerException, not later inside the
      // graph.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ApkDownloadView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AboutCompanyActivityComponent build() {
      // If either setter was skipped, build throws IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, ApkDownloadView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAboutCompanyComponent(appComponent, view);
    }
  }
}
