/*
 * Activity-scoped injector contract for TestActivity: its builder takes a TestView and the
 * AppComponent, and the built component's inject receives the activity.
 */
package app.di.component;

import app.contract.TestView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.ui.activity.TestActivity;

@ActivityScope
public interface TestActivityComponent {

    void inject(TestActivity activity);

    interface Builder {
        Builder view(TestView view);

        Builder appComponent(AppComponent appComponent);

        TestActivityComponent build();
    }

}
