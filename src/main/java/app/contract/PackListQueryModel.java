package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;
import com.ixriza.post.mvp.model.entity.PackListEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * Loads packs for a postId and alipayUserId; getExtraction here takes only a phone and a code.
 */
public interface PackListQueryModel extends IModel {
    Observable<BaseResponse<List<PackListEntity>>> getPackList(String postId, String alipayUserId);
    Observable<BaseResponse<ExtractionEntity>> getExtraction(String phone, String code);
}
