package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.model.entity.SecondDeliverNode;

import java.util.List;

import io.reactivex.Observable;

/**
 * Delivery trace calls keyed by storage id: second nodes by time slot, first nodes and the
 * dispatcher, then confirm, submit, cancel or delete.
 */
public interface DeliveryTraceModel extends IModel {
    /**
     * getSecondNodesByCode and getSecondNodes take the same arguments and return the same result
     * type.
     */
    Observable<BaseResponse<List<SecondDeliverNode>>> getSecondNodesByCode(String storageId, String storageTimeId);
    Observable<BaseResponse<List<SecondDeliverNode>>> getSecondNodes(String storageId, String storageTimeId);
    Observable<BaseResponse<List<FirstNode>>> getFirstNodes(String storageId);
    Observable<BaseResponse<DispatcherBean>> getDispatcher(String storageId, boolean isRefresh);
    Observable<BaseResponse<Object>> confirmDelivery(String deliveryId);
    Observable<BaseResponse<Object>> submitDelivery(String userId, String packageId);
    Observable<BaseResponse<Object>> cancelDelivery(String deliveryId);
    Observable<BaseResponse<Object>> deleteDelivery(String packageId);
}
