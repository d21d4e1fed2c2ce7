package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.CourierBean;
import com.ixriza.post.mvp.model.entity.FirstNode;

import java.util.List;

/**
 * Dispatch screen callbacks. The courier list always arrives together with its row position.
 */
public interface DispatchView extends IView {

    void showCourierData(int pos, List<CourierBean> couriers, String mallCode, boolean isUpdate);

    void setTimeData(List<FirstNode> firstNodes);

    void actionShow(boolean success, String content);
}
