package app.di.component;

import app.mvp.contract.TestView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.ui.activity.TestActivity;

@ActivityScope
public interface TestComponent2 {

    void inject(TestActivity activity);

    /**
     * Chainable builder. Pass the TestView and the AppComponent, then call build() to get the
     * component.
     */
    interface ComponentBuilder {
        ComponentBuilder view(TestView view);

        ComponentBuilder appComponent(AppComponent appComponent);

        TestComponent2 build();
    }

}
