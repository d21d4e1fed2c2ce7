/*
 * Activity-scoped injector contract for AppointDeliveryActivity: the Builder accepts a CourierView
 * plus the AppComponent, then build() produces the component whose inject() takes that activity.
 */
package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.CourierView;
import com.ixriza.post.mvp.ui.activity.AppointDeliveryActivity;

@ActivityScope
public interface AppointDeliveryActivityComponent {
    void inject(AppointDeliveryActivity activity);

    interface Builder {

        Builder module(CourierView module);

        Builder appComponent(AppComponent appComponent);

        AppointDeliveryActivityComponent build();
    }
}
