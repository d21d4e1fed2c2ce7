/*
 * Builders for FirstNode data annotated with ActivityScope: provideAdapter constructs a
 * TimeAdapter from the list it is given, and provideList returns a new empty ArrayList on every
 * call.
 */
package app.di.adapter;

import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.ui.adapter.TimeAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class TimeAdapterActivityModule {
    @ActivityScope
    public static TimeAdapter provideAdapter(List<FirstNode> list) {
        return new TimeAdapter(list);
    }

    @ActivityScope
    public static List<FirstNode> provideList() {
        return new ArrayList<>();
    }
}
