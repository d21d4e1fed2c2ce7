/*
 * Activity-scoped injector contract for AboutCompanyActivity: its Builder takes an ApkDownloadView
 * and the AppComponent, and build() yields the component offering inject().
 */
package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.ApkDownloadView;
import com.ixriza.post.mvp.ui.activity.AboutCompanyActivity;

@ActivityScope
public interface AboutCompanyActivityComponent {
    void inject(AboutCompanyActivity activity);

    interface Builder {

        Builder module(ApkDownloadView module);

        Builder appComponent(AppComponent appComponent);

        AboutCompanyActivityComponent build();
    }
}
