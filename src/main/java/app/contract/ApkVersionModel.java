package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.ApkEntity;
import com.ixriza.post.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ApkVersionModel extends IModel {
    /**
     * Queries an APK entry by version. deleteApk takes no argument.
     */
    Observable<BaseResponse<ApkEntity>> queryApk(String version);
    Observable<BaseResponse<Object>> deleteApk();
}
