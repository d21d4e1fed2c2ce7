/*
 * Declares the activity-scoped injection contract for ExpressCompanyActivity: a builder takes an
 * ExpressCompanyView and the AppComponent, and build returns the component whose inject receives
 * the activity.
 */
package app.di.component;

import app.contract.ExpressCompanyView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.ui.activity.ExpressCompanyActivity;

@ActivityScope
public interface ExpressCompanyComponent {

    void inject(ExpressCompanyActivity expressCompanyActivity);

    interface Builder {

        Builder view(ExpressCompanyView view);

        Builder appComponent(AppComponent component);

        ExpressCompanyComponent build();
    }
}
