package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.CourierBean;
import com.ixriza.post.mvp.model.entity.FirstNode;

import java.util.List;

/**
 * Shows couriers for a row and package, along with time nodes and action results.
 */
public interface CourierTraceView extends IView {
    void showCourierData(int position, List<CourierBean> courierBeans, String packageId, boolean isUpdate);
    void actionShow(boolean isOK, String message);
    void setTimeData(List<FirstNode> firstNodes);
}
