package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;

import io.reactivex.Observable;

/**
 * Queries and submits extractions; both calls take an express number and a storage id.
 */
public interface ExtractionQueryModel extends IModel {
    Observable<BaseResponse<ExtractionEntity>> getExtraction(String expressSn, String storageId);
    Observable<BaseResponse<Object>> submitExtraction(String expressSn, String storageId);
}
