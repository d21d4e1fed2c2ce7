package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.MallPackManageEntity;

import java.util.List;

import io.reactivex.Observable;

public interface MallPackQueryModel extends IModel {
    /**
     * Paged query. pageNo and pageSize go through with the community and type filter.
     */
    Observable<BaseResponse<List<MallPackManageEntity>>> queryMallPacks(String communityId, String paramType, int pageNo, int pageSize);

}
