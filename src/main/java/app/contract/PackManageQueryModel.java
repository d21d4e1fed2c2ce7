package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.PackManageEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * Paged search of pack management entries by status within one storage id.
 */
public interface PackManageQueryModel extends IModel {
    Observable<BaseResponse<List<PackManageEntity>>> getPackManageList(String storageId, String packageStatusList, int page, int limit);
}
