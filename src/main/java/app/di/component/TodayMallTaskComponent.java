/*
 * Activity-scoped injector contract for TodayMallTaskActivity: the builder pairs a
 * TimeDataListView with the AppComponent before build returns the component used to inject it.
 */
package app.di.component;

import app.contract.TimeDataListView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.ui.activity.TodayMallTaskActivity;

@ActivityScope
public interface TodayMallTaskComponent {

    void inject(TodayMallTaskActivity todayMallTaskActivity);

    interface Builder {

        Builder view(TimeDataListView view);

        Builder appComponent(AppComponent component);

        TodayMallTaskComponent build();
    }
}
