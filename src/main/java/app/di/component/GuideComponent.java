/*
 * Declares the activity-scoped injector for GuideActivity, whose builder needs a GuideView and the
 * AppComponent before build returns the component that inject uses.
 */
package app.di.component;

import app.contract.GuideView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.ui.activity.GuideActivity;

//加@ActivityScope注解
@ActivityScope
public interface GuideComponent {
    void inject(GuideActivity activity);

    interface Builder {
        Builder view(GuideView plainView);

        Builder appComponent(AppComponent appComponent);

        GuideComponent build();
    }
}
