/*
 * A builder annotated with FragmentScope that constructs a new WaitTakeAdapter, without arguments,
 * on every call.
 */
package app.di.adapter;

import com.jess.arms.di.scope.FragmentScope;
import com.ixriza.post.mvp.ui.adapter.node.WaitTakeAdapter;

public abstract class WaitTakeModule {
    @FragmentScope
    public static WaitTakeAdapter provideAdapter() {
        return new WaitTakeAdapter();
    }
}
