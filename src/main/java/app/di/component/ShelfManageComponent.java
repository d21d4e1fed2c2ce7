package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import app.contract.AddResultView;
import com.ixriza.post.mvp.ui.fragment.ShelfManageFragment;

/**
 * Scope is per fragment. build() needs both the AddResultView and the AppComponent.
 */
@FragmentScope
public interface ShelfManageComponent {
    void inject(ShelfManageFragment fragment);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder shelfManageModule(AddResultView view);

        ShelfManageComponent build();
    }
}
