package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.SearchCompanyEntity;
import com.ixriza.post.mvp.model.entity.ShelfBean;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;

/**
 * Company and shelf lookups, saving a company shelf slot, and a file upload that returns a list of
 * strings.
 */
public interface CompanyShelfModel extends IModel {
    Observable<BaseResponse<SearchCompanyEntity>> getCompany(String deviceId);
    Observable<BaseResponse<ShelfBean>> getShelfByCode(String deviceIdName);
    Observable<BaseResponse<ShelfBean>> getShelf(String shelfNum);
    Observable<BaseResponse<ShelfBean>> getShelfLayers(String shelfNum);
    /**
     * Takes shelf, layer and position numbers and a phone, besides two user ids.
     */
    Observable<BaseResponse<Object>> saveCompanyShelf(String userId, String userId1, String shelfNum, String layerNum, String positionNum, String phone);
    Observable<BaseResponse<List<String>>> uploadFile(File file);
}
