/*
 * Builders annotated with FragmentScope: provideList returns a fresh empty ArrayList of PostEntity
 * on every call, and provideAdapter constructs an OvertimePostAdapter from the list passed in.
 */
package app.di.adapter;

import com.jess.arms.di.scope.FragmentScope;
import com.ixriza.post.mvp.model.entity.PostEntity;
import com.ixriza.post.mvp.ui.adapter.OvertimePostAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class OvertimePostModule {
    @FragmentScope
    public static List<PostEntity> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    public static OvertimePostAdapter provideAdapter(List<PostEntity> list) {
        return new OvertimePostAdapter(list);
    }
}
