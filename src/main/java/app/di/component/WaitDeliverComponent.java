package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import app.contract.CourierTraceView;
import com.ixriza.post.mvp.ui.fragment.WaitDeliverFragment;

/**
 * Scope is per fragment. build() needs both the CourierTraceView and the AppComponent.
 */
@FragmentScope
public interface WaitDeliverComponent {
    void inject(WaitDeliverFragment fragment);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(CourierTraceView view);

        WaitDeliverComponent build();
    }
}
