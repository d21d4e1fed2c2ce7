package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import app.contract.TodayPackView;
import com.ixriza.post.mvp.ui.fragment.PostFragment;

/**
 * Scope is per fragment. build() needs both the TodayPackView and the AppComponent.
 */
@FragmentScope
public interface PostFragmentComponent {
    void inject(PostFragment fragment);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(TodayPackView view);

        PostFragmentComponent build();
    }
}
