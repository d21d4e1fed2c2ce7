/*
 * Declares the activity-scoped component contract for OvertimeActivity, built from an AppComponent
 * and a SimpleView.
 */
package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.ui.activity.OvertimeActivity;

import app.contract.SimpleView;

@ActivityScope
public interface OvertimeActivityComponent {
    void inject(OvertimeActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * The SimpleView is the caller-supplied view, alongside the AppComponent.
         */
        Builder module(SimpleView view);

        OvertimeActivityComponent build();
    }

}
