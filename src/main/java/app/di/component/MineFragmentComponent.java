/*
 * Declares a fragment-scoped injector for MineFragment, assembled through its Builder from an
 * AppComponent and a UserView.
 */
package app.di.component;

import app.contract.UserView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ixriza.post.mvp.ui.fragment.MineFragment;

@FragmentScope
public interface MineFragmentComponent {

    void inject(MineFragment fragment);

    /**
     * Takes the AppComponent and view, then build() yields the injector.
     */
    interface Builder {
        Builder setComponent(AppComponent component);

        Builder setView(UserView view);

        MineFragmentComponent build();
    }
}
