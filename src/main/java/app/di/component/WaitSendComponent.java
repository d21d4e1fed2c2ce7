package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import app.contract.SendResultView;
import com.ixriza.post.mvp.ui.fragment.WaitSendFragment;

/**
 * Scope is per fragment. build() needs both the SendResultView and the AppComponent.
 */
@FragmentScope
public interface WaitSendComponent {
    void inject(WaitSendFragment fragment);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(SendResultView view);

        WaitSendComponent build();
    }
}
