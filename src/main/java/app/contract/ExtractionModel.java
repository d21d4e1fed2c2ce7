package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;

import io.reactivex.Observable;

/**
 * Extraction calls: fetch by phone, code and extraction number, or submit for a device id and
 * name.
 */
public interface ExtractionModel extends IModel {
    Observable<BaseResponse<DispatcherBean>> getDispatcher(String deviceId, boolean runBg);
    Observable<BaseResponse<ExtractionEntity>> getExtraction(String phone, String code, String extractionNum);
    Observable<BaseResponse<Object>> submitExtraction(String deviceId, String deviceIdName);
}
