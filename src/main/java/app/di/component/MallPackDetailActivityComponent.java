package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.MallPackDetailView;
import com.ixriza.post.mvp.ui.activity.MallPackDetailActivity;

/**
 * Scope is per activity. build() needs both the MallPackDetailView and the AppComponent.
 */
@ActivityScope
public interface MallPackDetailActivityComponent {
    void inject(MallPackDetailActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder view(MallPackDetailView view);

        MallPackDetailActivityComponent build();
    }
}
