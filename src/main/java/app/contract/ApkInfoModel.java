package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.ApkEntity;
import com.ixriza.post.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * Loads APK details by apk name, with the same signature as ApkModel.getApk.
 */
public interface ApkInfoModel extends IModel {
    Observable<BaseResponse<ApkEntity>> getApk(String apkName);
}
