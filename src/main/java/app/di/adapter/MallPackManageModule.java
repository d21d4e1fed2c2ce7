/*
 * Builders annotated with FragmentScope: provideList returns a new empty ArrayList of
 * MallPackManageEntity on each call, and provideAdapter constructs a MallPackManageAdapter from
 * the list passed in.
 */
package app.di.adapter;

import com.jess.arms.di.scope.FragmentScope;
import com.ixriza.post.mvp.model.entity.MallPackManageEntity;
import com.ixriza.post.mvp.ui.adapter.node.MallPackManageAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class MallPackManageModule {
    @FragmentScope
    public static List<MallPackManageEntity> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    public static MallPackManageAdapter provideAdapter(List<MallPackManageEntity> list) {
        return new MallPackManageAdapter(list);
    }
}
