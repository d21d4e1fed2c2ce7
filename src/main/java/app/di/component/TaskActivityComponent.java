package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.EmptyViewB;
import com.ixriza.post.mvp.ui.activity.TaskActivity;

/**
 * Scope is per activity. build() needs both the EmptyViewB and the AppComponent.
 */
@ActivityScope
public interface TaskActivityComponent {
    void inject(TaskActivity activity);

    interface Builder {

        Builder component(AppComponent appComponent);

        Builder module(EmptyViewB view);

        TaskActivityComponent build();
    }
}
