/*
 * View callbacks for a download page: receive the APK details, then follow the download through
 * progress updates to either a saved file path or a failure. The view also supplies its Activity.
 */
package app.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.ApkEntity;

public interface ApkDownloadPageView extends IView {
    void getApkInfo(ApkEntity apkEntity);
    void setDownloadFail();
    void setDownloadSuccess(String filePath);
    void setDownloadProgress(int progress);
    Activity getActivity();
}
