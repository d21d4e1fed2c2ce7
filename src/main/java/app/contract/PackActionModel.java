package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.model.entity.SecondTakeNode;

import java.util.List;

import io.reactivex.Observable;

/**
 * Network calls for pack actions. Each returns an Observable of BaseResponse, and calls with no
 * useful payload use Object as the body type.
 */
public interface PackActionModel extends IModel {

    Observable<BaseResponse<Object>> cancelTask(String packId);

    Observable<BaseResponse<Object>> bindCourier(String packId, String courierId);

    Observable<BaseResponse<DispatcherBean>> queryDispatcher(String phone, boolean limitDis);

    Observable<BaseResponse<Object>> confirmReceipt(String packId);

    /**
     * Both arguments are passed through in the order given: userId first, then userId1.
     */
    Observable<BaseResponse<List<SecondTakeNode>>> queryTakeNodes(String userId, String userId1);

    Observable<BaseResponse<Object>> deleteRecord(String postRecordId);

    Observable<BaseResponse<List<SecondTakeNode>>> queryNodesByPack(String packId, String nodeType);

    Observable<BaseResponse<List<FirstNode>>> queryFirstNodes(String packId);
}
