package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.CourierBean;

import java.util.List;

/**
 * Booking callbacks; each booking result carries its code and express number back to the view.
 */
public interface BookingView extends IView {
    void showCourierData(List<CourierBean> courierBeans, boolean isAutoClick);
    void actionSuccess(String expressNo, int index);
    void bookingSuccess(boolean isSuccess, String message, int code, String expressNo);
}
