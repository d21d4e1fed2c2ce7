/*
 * View callbacks for a pack detail screen: the detail data, a courier list tied to a package id
 * and a flag, an action result with a message, and an overtime notice.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.CourierBean;
import com.ixriza.post.mvp.model.entity.PackDetailEntity;

import java.util.List;

public interface PackDetailView extends IView {
    void setPackData(PackDetailEntity data);
    void showCourierData(List<CourierBean> courierList, String packageId, boolean flag);
    void actionSuccess(boolean type, String message);
    void setOverTime();
}
