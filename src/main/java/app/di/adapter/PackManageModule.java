/*
 * Builders annotated with ActivityScope: provideList returns a new empty ArrayList of
 * PackManageEntity on each call, and provideAdapter constructs a PackManageAdapter around the list
 * passed in.
 */
package app.di.adapter;

import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.ui.adapter.PackManageAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class PackManageModule {
    @ActivityScope
    public static List<PackManageEntity> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    public static PackManageAdapter provideAdapter(List<PackManageEntity> list) {
        return new PackManageAdapter(list);
    }
}
