/*
 * Has the same callbacks as ApkDownloadPageView: the APK details, progress updates, then a file
 * path on success or a failure signal, plus the host Activity.
 */
package app.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.ApkEntity;

public interface ApkDownloadView extends IView {
    void getApkInfo(ApkEntity apkEntity);
    void setDownloadFail();
    void setDownloadSuccess(String filePath);
    void setDownloadProgress(int progress);
    Activity getActivity();
}
