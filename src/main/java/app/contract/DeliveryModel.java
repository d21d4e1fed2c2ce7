package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.FirstNode;

import java.util.List;

import io.reactivex.Observable;

/**
 * Delivery calls keyed by companyID, plus a dispatcher lookup that takes a device id and a runBg
 * flag.
 */
public interface DeliveryModel extends IModel {

    Observable<BaseResponse<List<FirstNode>>> getFirstNodes(String companyID, int type);

    /**
     * Submits with office phone, username and scope id besides the company.
     */
    Observable<BaseResponse<Object>> submitDelivery(String companyID,String officePhone,String username,String scopeID);

    Observable<BaseResponse<DispatcherBean>> getDispatcher(String deviceId, boolean runBg);

    Observable<BaseResponse<Object>> confirmDelivery(String companyID,String mailNum,String quit,String mobilePhone);
}
