package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.CommunityEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * Data source for community lists, fetched per storage id as an Observable.
 */
public interface CommunityModel extends IModel {
    Observable<BaseResponse<List<CommunityEntity>>> getCommunityList(String storageId);
}
