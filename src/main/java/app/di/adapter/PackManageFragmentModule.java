/*
 * Builders annotated with FragmentScope: provideList returns a fresh empty ArrayList of
 * PackManageEntity on every call, and provideAdapter constructs a PackManageAdapter from the list
 * it receives.
 */
package app.di.adapter;

import com.jess.arms.di.scope.FragmentScope;
import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.ui.adapter.PackManageAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class PackManageFragmentModule {
    @FragmentScope
    public static List<PackManageEntity> provideList(){
        return new ArrayList<>();
    }

    @FragmentScope
    public static PackManageAdapter provideAdapter(List<PackManageEntity> list){
        return new PackManageAdapter(list);
    }
}
