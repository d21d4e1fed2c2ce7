/*
 * Supplies an empty, mutable shelf list and a ShelfAdapter built from a given list; both methods
 * are marked fragment-scoped.
 */
package app.di.adapter;

import com.jess.arms.di.scope.FragmentScope;
import com.ixriza.post.mvp.model.entity.ShelfEntity;
import com.ixriza.post.mvp.ui.adapter.ShelfAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ShelfModule {
    /**
     * Each call creates a new, empty ArrayList.
     */
    @FragmentScope
    public static List<ShelfEntity> provideShelfList() {
        return new ArrayList<>();
    }

    @FragmentScope
    public static ShelfAdapter provideShelfAdapter(List<ShelfEntity> list) {
        return new ShelfAdapter(list);
    }

}
