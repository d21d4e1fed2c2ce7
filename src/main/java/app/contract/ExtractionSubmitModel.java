package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;

import io.reactivex.Observable;

/**
 * Submits an extraction with code, phone, token, pool and input, and returns the resulting
 * ExtractionEntity.
 */
public interface ExtractionSubmitModel extends IModel {
    Observable<BaseResponse<ExtractionEntity>> submitExtraction(String extractionCode, String phone, String token, String pool, String input);
    Observable<BaseResponse<DispatcherBean>> getDispatcher(String deviceId, boolean runBg);
    /**
     * Updates an extraction for a device id and its name.
     */
    Observable<BaseResponse<Object>> updateExtraction(String deviceId, String deviceIdName);
}
