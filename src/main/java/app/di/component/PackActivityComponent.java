/*
 * Activity-scoped injector for PackActivity; its Builder takes an EmptyView and the AppComponent
 * before build() returns the component exposing inject().
 */
package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.EmptyView;
import com.ixriza.post.mvp.ui.activity.PackActivity;

@ActivityScope
public interface PackActivityComponent {
    void inject(PackActivity activity);

    interface Builder {

        Builder module(EmptyView module);

        Builder appComponent(AppComponent appComponent);

        PackActivityComponent build();
    }
}
