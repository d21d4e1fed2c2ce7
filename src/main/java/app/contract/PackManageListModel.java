package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.PackManageEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * Loads the pack management list for a storage id, with no paging parameters.
 */
public interface PackManageListModel extends IModel {
    Observable<BaseResponse<List<PackManageEntity>>> getPackManageList(String storageId);
}
