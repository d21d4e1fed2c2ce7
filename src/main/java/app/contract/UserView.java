/*
 * View contract with one callback that receives a StorageUserInfo object.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.StorageUserInfo;

public interface UserView extends IView {
    void updateUserInfo(StorageUserInfo storageUserInfo);
}
