package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.CourierBean;
import com.ixriza.post.mvp.model.entity.FirstNode;

import java.util.List;

/**
 * Shows couriers by type and code, along with time nodes and action results.
 */
public interface CourierTraceView extends IView {
    void showCourierData(int type, List<CourierBean> companies, String code, boolean update);
    void actionShow(boolean success, String msg);
    void setTimeData(List<FirstNode> data);
}
