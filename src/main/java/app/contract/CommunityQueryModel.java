package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.CommunityEntity;

import java.util.List;

import io.reactivex.Observable;

public interface CommunityQueryModel extends IModel {
    /**
     * Lists the communities for one storage id, and the result may hold several entries.
     */
    Observable<BaseResponse<List<CommunityEntity>>> queryCommunities(String storageId);
}
