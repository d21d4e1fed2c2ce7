package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.MallPackView;
import com.ixriza.post.mvp.ui.activity.MallPackActivity;

/**
 * Scope is per activity. build() needs both the MallPackView and the AppComponent.
 */
@ActivityScope
public interface MallPackComponent {
    void inject(MallPackActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(MallPackView view);

        MallPackComponent build();
    }
}
