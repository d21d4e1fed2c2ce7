package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;
import com.ixriza.post.mvp.model.entity.PackDetailEntity;

import io.reactivex.Observable;

/**
 * Pack detail calls: load by package id, look up an extraction by storage and package name, and
 * confirm, update, cancel or delete.
 */
public interface PackDetailModel extends IModel {
    Observable<BaseResponse<PackDetailEntity>> getPackDetail(String packageId);
    Observable<BaseResponse<DispatcherBean>> getDispatcher(String storageId, boolean refresh);
    Observable<BaseResponse<ExtractionEntity>> getExtraction(String storageId, String packageName);
    Observable<BaseResponse<Object>> confirmPack(String courierId);
    Observable<BaseResponse<Object>> updatePack(String id, String courierId);
    Observable<BaseResponse<Object>> cancelPack(String packageId);
    Observable<BaseResponse<Object>> deletePack(String packageId);
}
