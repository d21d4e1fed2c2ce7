package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.PlainView;
import com.ixriza.post.mvp.ui.activity.SplashActivity;

/**
 * Scope is per activity. build() needs both the PlainView and the AppComponent.
 */
@ActivityScope
public interface SplashActivityComponent {
    void inject(SplashActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(PlainView view);

        SplashActivityComponent build();
    }
}
