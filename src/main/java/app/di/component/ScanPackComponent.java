package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.ScanPackView;
import com.ixriza.post.mvp.ui.activity.ScanPackActivity;

/**
 * Scope is per activity. build() needs both the ScanPackView and the AppComponent.
 */
@ActivityScope
public interface ScanPackComponent {
    void inject(ScanPackActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(ScanPackView view);

        ScanPackComponent build();
    }
}
