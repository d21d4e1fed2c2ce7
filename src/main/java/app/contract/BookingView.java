package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.CourierBean;

import java.util.List;

/**
 * Booking callbacks; actionType is passed back with each result so the view can tell them apart.
 */
public interface BookingView extends IView {
    void showCourierData(List<CourierBean> data, boolean update);
    void actionSuccess(String code, int actionType);
    void bookingSuccess(boolean success, String booking_id, int actionType, String code);
}
