package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.AutoSignView;
import com.ixriza.post.mvp.ui.activity.AutoSignActivity;

/**
 * Scope is per activity. build() needs both the AutoSignView module and appComponent.
 */
@ActivityScope
public interface AutoSignActivityComponent {
    void inject(AutoSignActivity activity);

    interface Builder {

        Builder module(AutoSignView module);

        Builder appComponent(AppComponent appComponent);

        AutoSignActivityComponent build();
    }
}
