package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;
import com.ixriza.post.mvp.model.entity.PackListEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * Loads packs for a storage id and mobile number; getExtraction here takes an express number and a
 * storage id.
 */
public interface PackListQueryModel extends IModel {
    Observable<BaseResponse<List<PackListEntity>>> getPackList(String storageId, String mobileNo);
    Observable<BaseResponse<ExtractionEntity>> getExtraction(String expressSn, String storageId);
}
