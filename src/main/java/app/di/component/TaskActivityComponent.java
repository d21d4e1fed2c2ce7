package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.TaskView;
import com.ixriza.post.mvp.ui.activity.TaskActivity;

/**
 * Scope is per activity. build() needs both the TaskView and the AppComponent.
 */
@ActivityScope
public interface TaskActivityComponent {
    void inject(TaskActivity activity);

    interface Builder {

        Builder component(AppComponent appComponent);

        Builder module(TaskView view);

        TaskActivityComponent build();
    }
}
