package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.StorageUserInfo;
import com.ixriza.post.mvp.model.entity.TodayPackEntity;

import io.reactivex.Observable;

/**
 * Storage user info takes no arguments, while today's packs are fetched per storage id.
 */
public interface StorageModel extends IModel {

    Observable<BaseResponse<StorageUserInfo>> getStorageUserInfo();
    Observable<BaseResponse<TodayPackEntity>> getTodayPack(String storageId);

}
