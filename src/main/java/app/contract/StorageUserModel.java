/*
 * Model contract with a single call that emits a StorageUserInfo wrapped in a BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.StorageUserInfo;

import io.reactivex.Observable;

public interface StorageUserModel extends IModel {

    Observable<BaseResponse<StorageUserInfo>> queryStorageUser();
}
