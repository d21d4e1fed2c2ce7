/*
 * Builders annotated with ActivityScope: provideList returns a new empty ArrayList of
 * PackListEntity on every call, and provideAdapter constructs a PackListAdapter from the list it
 * is given.
 */
package app.di.adapter;

import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.model.entity.PackListEntity;
import com.ixriza.post.mvp.ui.adapter.PackListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class PackListModule {

    @ActivityScope
    public static List<PackListEntity> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    public static PackListAdapter provideAdapter(List<PackListEntity> list) {
        return new PackListAdapter(list);
    }
}
