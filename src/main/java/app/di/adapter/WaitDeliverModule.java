/*
 * A builder annotated with FragmentScope whose provideAdapter constructs a new WaitDeliverAdapter,
 * with no arguments, on every call.
 */
package app.di.adapter;

import com.jess.arms.di.scope.FragmentScope;
import com.ixriza.post.mvp.ui.adapter.node.WaitDeliverAdapter;

public abstract class WaitDeliverModule {
    @FragmentScope
    public static WaitDeliverAdapter provideAdapter() {
        return new WaitDeliverAdapter();
    }
}
