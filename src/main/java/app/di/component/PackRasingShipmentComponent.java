package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.ExtractionView;
import com.ixriza.post.mvp.ui.activity.PackRasingShipmentActivity;

/**
 * Scope is per activity. build() needs both the ExtractionView and the AppComponent.
 */
@ActivityScope
public interface PackRasingShipmentComponent {
    void inject(PackRasingShipmentActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(ExtractionView view);

        PackRasingShipmentComponent build();
    }
}
