package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.ApkDownloadPageView;
import com.ixriza.post.mvp.ui.activity.MainActivity;

/**
 * Scope is per activity. build() needs both the ApkDownloadPageView and the AppComponent.
 */
@ActivityScope
public interface MainComponent {
    void inject(MainActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(ApkDownloadPageView view);

        MainComponent build();
    }
}
