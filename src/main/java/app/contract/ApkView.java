/*
 * View contract with two callbacks: one receives an ApkEntity, one reports logout success.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.ApkEntity;

public interface ApkView extends IView {
    void getApkInfo(ApkEntity apkEntity);

    void logoutSuccess();
}
