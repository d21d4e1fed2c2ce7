/*
 * View callbacks for the courier list, the time nodes, and an action's success flag with its
 * message.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.CourierBean;
import com.ixriza.post.mvp.model.entity.FirstNode;

import java.util.List;

public interface CourierView extends IView {
    void showCourierData(List<CourierBean> couriers);
    void setTimeData(List<FirstNode> nodes);
    void actionSuccess(boolean success, String msg);

}
