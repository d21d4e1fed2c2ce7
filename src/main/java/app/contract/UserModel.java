/*
 * User calls: update with a courier id and a storage id, which returns a string; remove by
 * uMengId; and fetch the current user info with no arguments.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

public interface UserModel extends IModel {
    Observable<BaseResponse<String>> updateUser(String courierId, String storageId);
    Observable<BaseResponse<Object>> removeUser(String uMengId);
    Observable<BaseResponse<UserInfo>> getUserInfo();
}
