/*
 * Declares a fragment-scoped injector for MallPackManageFragment, assembled through its Builder
 * from an AppComponent and a LoadMoreView.
 */
package app.di.component;

import app.contract.LoadMoreView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ixriza.post.mvp.ui.fragment.MallPackManageFragment;

@FragmentScope
public interface MallPackManageFragmentComponent {

    void inject(MallPackManageFragment fragment);

    /**
     * Supplies the AppComponent and view before build() returns the component.
     */
    interface Builder {
        Builder setComponent(AppComponent component);

        Builder setView(LoadMoreView view);

        MallPackManageFragmentComponent build();
    }
}
