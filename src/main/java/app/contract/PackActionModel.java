/*
 * Model contract of eight asynchronous calls, each an RxJava Observable of a BaseResponse. Four of
 * them (cancelTask, bindCourier, confirmReceipt, deleteRecord) carry an untyped Object body. The
 * others return a DispatcherBean, lists of SecondTakeNode, or a list of FirstNode.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.model.entity.SecondTakeNode;

import java.util.List;

import io.reactivex.Observable;

public interface PackActionModel extends IModel {

    Observable<BaseResponse<Object>> cancelTask(String code);

    Observable<BaseResponse<Object>> bindCourier(String pickToken, String mallCode);

    Observable<BaseResponse<DispatcherBean>> queryDispatcher(String storageId, boolean isRefresh);

    Observable<BaseResponse<Object>> confirmReceipt(String mallOrderId);

    /**
     * Both arguments are passed through in the order given: storageId first, then storageTimeId.
     */
    Observable<BaseResponse<List<SecondTakeNode>>> queryTakeNodes(String storageId, String storageTimeId);

    Observable<BaseResponse<Object>> deleteRecord(String code);

    /**
     * Takes the same parameters and yields the same result type as queryTakeNodes; only the
     * implementation tells the two apart.
     */
    Observable<BaseResponse<List<SecondTakeNode>>> queryNodesByPack(String storageId, String storageTimeId);

    Observable<BaseResponse<List<FirstNode>>> queryFirstNodes(String storageId);
}
