/*
 * Declares an activity-scoped injector for MineCommunityActivity, assembled through its Builder
 * from an AppComponent and a BlankView.
 */
package app.di.component;

import app.contract.BlankView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.ui.activity.MineCommunityActivity;

@ActivityScope
public interface MineCommunityActivityComponent {

    void inject(MineCommunityActivity activity);

    /**
     * Takes the AppComponent and view, then build() yields the component.
     */
    interface Builder {
        Builder setComponent(AppComponent component);

        Builder setView(BlankView view);

        MineCommunityActivityComponent build();
    }
}
