package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.CourierBean;

import java.util.List;

/**
 * Delivery callbacks; each result carries its code and actionType back to the view.
 */
public interface DeliveryView extends IView {
    void showCourierData(List<CourierBean> companies, boolean update);
    void deliverySuccess(String code, boolean success, String msg, int actionType);
    void actionSuccess(String code, int actionType);
}
