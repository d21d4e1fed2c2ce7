package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;

import io.reactivex.Observable;

/**
 * Extraction calls: fetch by storage, express number and courier, or submit for an express number
 * and storage.
 */
public interface ExtractionModel extends IModel {
    Observable<BaseResponse<DispatcherBean>> getDispatcher(String storageId, boolean refresh);
    Observable<BaseResponse<ExtractionEntity>> getExtraction(String storageId, String expressSn, String expressUserId);
    Observable<BaseResponse<Object>> submitExtraction(String expressSn, String storageId);
}
