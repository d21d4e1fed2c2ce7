package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.PackDetailView;
import com.ixriza.post.mvp.ui.activity.DeliverPackDetailActivity;

/**
 * Scope is per activity. build() needs both the PackDetailView and the AppComponent.
 */
@ActivityScope
public interface DeliverPackDetailComponent {
    void inject(DeliverPackDetailActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(PackDetailView view);

        DeliverPackDetailComponent build();
    }
}
