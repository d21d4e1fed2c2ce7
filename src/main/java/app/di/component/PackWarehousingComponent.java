package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.ShelfView;
import com.ixriza.post.mvp.ui.activity.PackWarehousingActivity;

/**
 * Scope is per activity. build() needs both the ShelfView and the AppComponent.
 */
@ActivityScope
public interface PackWarehousingComponent {
    void inject(PackWarehousingActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(ShelfView view);

        PackWarehousingComponent build();
    }
}
