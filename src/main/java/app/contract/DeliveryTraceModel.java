package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.model.entity.SecondDeliverNode;

import java.util.List;

import io.reactivex.Observable;

/**
 * Delivery trace calls keyed by deliveryId: second nodes by code, first nodes and the dispatcher,
 * then confirm, submit, cancel or delete.
 */
public interface DeliveryTraceModel extends IModel {
    /**
     * getSecondNodesByCode and getSecondNodes take the same arguments and return the same result
     * type.
     */
    Observable<BaseResponse<List<SecondDeliverNode>>> getSecondNodesByCode(String deliveryId, String code);
    Observable<BaseResponse<List<SecondDeliverNode>>> getSecondNodes(String deliveryId, String code);
    Observable<BaseResponse<List<FirstNode>>> getFirstNodes(String deliveryId);
    Observable<BaseResponse<DispatcherBean>> getDispatcher(String deliveryId, boolean runBg);
    Observable<BaseResponse<Object>> confirmDelivery(String deliveryId);
    Observable<BaseResponse<Object>> submitDelivery(String deliveryId, String deliveryIdName);
    Observable<BaseResponse<Object>> cancelDelivery(String deliveryId);
    Observable<BaseResponse<Object>> deleteDelivery(String deliveryId);
}
