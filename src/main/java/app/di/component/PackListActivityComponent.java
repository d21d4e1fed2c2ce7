/*
 * Per-activity injector contract for PackListActivity: the Builder gathers an ActionView and the
 * AppComponent, and build() returns a component with inject().
 */
package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.ActionView;
import com.ixriza.post.mvp.ui.activity.PackListActivity;

@ActivityScope
public interface PackListActivityComponent {
    void inject(PackListActivity activity);

    interface Builder {

        Builder module(ActionView module);

        Builder appComponent(AppComponent appComponent);

        PackListActivityComponent build();
    }
}
