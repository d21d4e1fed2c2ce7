/*
 * Fragment-scoped injector contract for PackManageFragment: the Builder takes a NoMoreDataView and
 * the AppComponent, and build() returns the component whose inject() receives the fragment.
 */
package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import app.contract.NoMoreDataView;
import com.ixriza.post.mvp.ui.fragment.PackManageFragment;

@FragmentScope
public interface PackManageFragmentComponent {
    void inject(PackManageFragment activity);

    interface Builder {

        Builder module(NoMoreDataView module);

        Builder appComponent(AppComponent appComponent);

        PackManageFragmentComponent build();
    }
}
