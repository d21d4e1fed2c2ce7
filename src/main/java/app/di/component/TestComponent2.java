package app.di.component;

import app.contract.PlainViewC;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.ui.activity.TestActivity;

@ActivityScope
public interface TestComponent2 {

    void inject(TestActivity activity);

    /**
     * Chainable builder. Pass the PlainViewC and the AppComponent, then call build() to get the
     * component.
     */
    interface Builder {
        Builder view(PlainViewC view);

        Builder appComponent(AppComponent appComponent);

        TestComponent2 build();
    }

}
