package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.ShelfActivityView;
import com.ixriza.post.mvp.ui.activity.ShelfActivity;

/**
 * Scope is per activity. build() needs both the ShelfActivityView and the AppComponent.
 */
@ActivityScope
public interface ShelfComponent {
    void inject(ShelfActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder shelfModule(ShelfActivityView view);

        ShelfComponent build();
    }
}
