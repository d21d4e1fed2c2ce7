/*
 * Activity-scoped injector contract for TodayDeliverTaskActivity: the builder pairs a TimeDataView
 * with the AppComponent, and build yields the component whose inject receives the activity.
 */
package app.di.component;

import app.contract.TimeDataView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.ui.activity.TodayDeliverTaskActivity;

@ActivityScope
public interface TodayDeliverTaskComponent {

    void inject(TodayDeliverTaskActivity todayDeliverTaskActivity);

    interface Builder {

        Builder view(TimeDataView view);

        Builder appComponent(AppComponent component);

        TodayDeliverTaskComponent build();
    }
}
