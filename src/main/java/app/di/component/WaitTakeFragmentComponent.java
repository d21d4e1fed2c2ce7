package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import app.contract.DispatchView;
import com.ixriza.post.mvp.ui.fragment.WaitTakeFragment;

/**
 * Scope is per fragment. build() needs both the DispatchView and the AppComponent.
 */
@FragmentScope
public interface WaitTakeFragmentComponent {
    void inject(WaitTakeFragment fragment);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(DispatchView view);

        WaitTakeFragmentComponent build();
    }
}
