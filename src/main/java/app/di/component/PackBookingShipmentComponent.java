/*
 * Declares the activity-scoped component contract for PackBookingShipmentActivity, built from an
 * AppComponent and a BookingView.
 */
package app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.ui.activity.PackBookingShipmentActivity;

import app.contract.BookingView;

@ActivityScope
public interface PackBookingShipmentComponent {
    void inject(PackBookingShipmentActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * The BookingView is the caller-supplied view for this activity.
         */
        Builder module(BookingView view);

        PackBookingShipmentComponent build();
    }

}
