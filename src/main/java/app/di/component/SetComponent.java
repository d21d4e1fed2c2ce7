/*
 * Declares the activity-scoped injector for SetActivity, built from an AppComponent and an ApkView
 * through a chainable Builder.
 */
package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.ui.activity.SetActivity;

import app.contract.ApkView;

@ActivityScope
public interface SetComponent {
    void inject(SetActivity activity);
    interface Builder{
        Builder setComponent(AppComponent component);
        Builder setModule(ApkView module);
        SetComponent build();
    }
}
