package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;
import com.ixriza.post.mvp.model.entity.PackDetailEntity;

import io.reactivex.Observable;

/**
 * Pack detail calls: load by postId, look up an extraction by phone and code, and confirm, update,
 * cancel or delete by device id.
 */
public interface PackDetailModel extends IModel {
    Observable<BaseResponse<PackDetailEntity>> getPackDetail(String postId);
    Observable<BaseResponse<DispatcherBean>> getDispatcher(String deviceId, boolean runBg);
    Observable<BaseResponse<ExtractionEntity>> getExtraction(String phone, String code);
    Observable<BaseResponse<Object>> confirmPack(String deviceId);
    Observable<BaseResponse<Object>> updatePack(String deviceId, String deviceIdName);
    Observable<BaseResponse<Object>> cancelPack(String deviceId);
    Observable<BaseResponse<Object>> deletePack(String deviceId);
}
