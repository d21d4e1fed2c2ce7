/*
 * Builders annotated with FragmentScope: provideList returns a fresh empty ArrayList of
 * WaitSendEntity on every call, and provideAdapter constructs a WaitSendAdapter from the list
 * passed in.
 */
package app.di.adapter;

import com.jess.arms.di.scope.FragmentScope;
import com.ixriza.post.mvp.model.entity.WaitSendEntity;
import com.ixriza.post.mvp.ui.adapter.WaitSendAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class WaitSendModule {
    @FragmentScope
    public static List<WaitSendEntity> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    public static WaitSendAdapter provideAdapter(List<WaitSendEntity> list) {
        return new WaitSendAdapter(list);
    }
}
