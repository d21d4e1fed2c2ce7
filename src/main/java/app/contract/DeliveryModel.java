package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.FirstNode;

import java.util.List;

import io.reactivex.Observable;

/**
 * Delivery calls keyed by storage id, plus a dispatcher lookup that takes a storage id and a refresh
 * flag.
 */
public interface DeliveryModel extends IModel {

    Observable<BaseResponse<List<FirstNode>>> getFirstNodes(String storageId, int tag);

    /**
     * Submits with courier, user and time slot ids besides the storage.
     */
    Observable<BaseResponse<Object>> submitDelivery(String storageId,String courierId,String userId,String timeId);

    Observable<BaseResponse<DispatcherBean>> getDispatcher(String storageId, boolean refresh);

    Observable<BaseResponse<Object>> confirmDelivery(String storageId,String courierId,String timeId,String expressId);
}
