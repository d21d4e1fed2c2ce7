package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.PackDetailEntity;

import io.reactivex.Observable;

public interface PackDetailQueryModel extends IModel {
    /**
     * Fetches the detail of a single pack by its express number.
     */
    Observable<BaseResponse<PackDetailEntity>> queryPackDetail(String expressSn);
}
