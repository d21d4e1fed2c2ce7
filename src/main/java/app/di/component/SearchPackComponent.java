/*
 * Declares the activity-scoped injector for SearchPackActivity, whose Builder must receive an
 * AppComponent and an ActivityView before build; each setter returns the Builder for chaining.
 */
package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.ui.activity.SearchPackActivity;

import app.contract.ActivityView;

@ActivityScope
public interface SearchPackComponent {

    void inject(SearchPackActivity activity);

    interface Builder{
        SearchPackComponent.Builder setComponent(AppComponent component);
        SearchPackComponent.Builder setModule(ActivityView module);
        SearchPackComponent build();
    }
}
