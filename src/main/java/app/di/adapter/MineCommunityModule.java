/*
 * Builders annotated with ActivityScope: provideList returns a new empty ArrayList of
 * CommunityEntity on each call, and provideAdapter constructs a MineCommunityAdapter around the
 * list it receives.
 */
package app.di.adapter;

import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.model.entity.CommunityEntity;
import com.ixriza.post.mvp.ui.adapter.MineCommunityAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class MineCommunityModule {
    @ActivityScope
    public static MineCommunityAdapter provideAdapter(List<CommunityEntity> list) {
        return new MineCommunityAdapter(list);
    }

    @ActivityScope
    public static List<CommunityEntity> provideList() {
        return new ArrayList<>();
    }
}
