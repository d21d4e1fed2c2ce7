package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import app.contract.DeliveryView;
import com.ixriza.post.mvp.ui.activity.PackSendShipmentActivity;

/**
 * Scope is per activity. build() needs both the DeliveryView and the AppComponent.
 */
@ActivityScope
public interface PackSendShipmentComponent {
    void inject(PackSendShipmentActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(DeliveryView view);

        PackSendShipmentComponent build();
    }
}
