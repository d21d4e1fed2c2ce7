package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.CourierBean;
import com.ixriza.post.mvp.model.entity.FirstNode;

import java.util.List;

/**
 * Dispatch screen callbacks. The courier list always arrives together with a print status.
 */
public interface DispatchView extends IView {

    void showCourierData(int printStatus, List<CourierBean> courierBeans, String action, boolean show);

    void setTimeData(List<FirstNode> firstNodes);

    void actionShow(boolean show, String msg);
}
