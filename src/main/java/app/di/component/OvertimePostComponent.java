/*
 * Declares the fragment-scoped component contract for OvertimePostFragment, built from an
 * AppComponent and a MallView.
 */
package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ixriza.post.mvp.ui.fragment.OvertimePostFragment;

import app.contract.MallView;

@FragmentScope
public interface OvertimePostComponent {
    void inject(OvertimePostFragment fragment);
    interface Builder{

        Builder appComponent(AppComponent appComponent);

        /**
         * The MallView is the caller-supplied view for this fragment.
         */
        Builder module(MallView view);

        OvertimePostComponent build();
    }

}
