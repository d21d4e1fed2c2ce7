package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;

import io.reactivex.Observable;

/**
 * Submits an extraction with storage, express number, courier, address name and address, and
 * returns the resulting ExtractionEntity.
 */
public interface ExtractionSubmitModel extends IModel {
    Observable<BaseResponse<ExtractionEntity>> submitExtraction(String storageId, String expressSn, String expressUserId, String addressName, String address);
    Observable<BaseResponse<DispatcherBean>> getDispatcher(String storageId, boolean refresh);
    /**
     * Updates an extraction for an express number and storage id.
     */
    Observable<BaseResponse<Object>> updateExtraction(String expressSn, String storageId);
}
