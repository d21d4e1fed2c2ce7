/*
 * Builds the community list and adapter: provideList returns a fresh empty ArrayList on every
 * call, and provideAdapter constructs a CommunityAdapter from whatever list it is given.
 */
package app.di.adapter;

import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.model.entity.CommunityEntity;
import com.ixriza.post.mvp.ui.adapter.CommunityAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CommunityModule {
    @ActivityScope
    public static CommunityAdapter provideAdapter(List<CommunityEntity> list) {
        return new CommunityAdapter(list);
    }

    @ActivityScope
    public static List<CommunityEntity> provideList() {
        return new ArrayList<>();
    }
}
