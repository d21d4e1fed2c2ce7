package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;

import io.reactivex.Observable;

/**
 * Queries and submits extractions; both calls take a device id and its name.
 */
public interface ExtractionQueryModel extends IModel {
    Observable<BaseResponse<ExtractionEntity>> getExtraction(String deviceId, String deviceIdName);
    Observable<BaseResponse<Object>> submitExtraction(String deviceId, String deviceIdName);
}
