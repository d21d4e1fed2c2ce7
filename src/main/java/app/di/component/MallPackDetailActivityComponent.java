package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.CourierView2;
import com.ixriza.post.mvp.ui.activity.MallPackDetailActivity;

/**
 * Scope is per activity. build() needs both the CourierView2 and the AppComponent.
 */
@ActivityScope
public interface MallPackDetailActivityComponent {
    void inject(MallPackDetailActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder view(CourierView2 view);

        MallPackDetailActivityComponent build();
    }
}
