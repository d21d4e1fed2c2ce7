package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.MallPackManageEntity;

import java.util.List;

import io.reactivex.Observable;

public interface MallPackQueryModel extends IModel {
    /**
     * Paged query. page and size go through with the storage and package filter.
     */
    Observable<BaseResponse<List<MallPackManageEntity>>> queryMallPacks(String storageId, String packageId, int page, int size);

}
