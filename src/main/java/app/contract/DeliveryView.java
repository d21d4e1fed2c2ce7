package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.CourierBean;

import java.util.List;

/**
 * Delivery callbacks; each result carries its bar code back to the view.
 */
public interface DeliveryView extends IView {
    void showCourierData(List<CourierBean> couriers, boolean isUpdate);
    void deliverySuccess(String barCode, boolean result, String message, int code);
    void actionSuccess(String barCode, int position);
}
