/*
 * View contract with two callbacks, one taking a TodayPackEntity and one taking a StorageUserInfo.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.StorageUserInfo;
import com.ixriza.post.mvp.model.entity.TodayPackEntity;

public interface TodayPackView extends IView {
    void setPackData(TodayPackEntity packEntity);

    void updateUserInfo(StorageUserInfo userInfo);
}
