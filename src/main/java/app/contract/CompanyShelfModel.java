/*
 * Model calls for shelving a package. They look up the express company by number, fetch shelves by
 * shelf code or storage id, and fetch shelf layers. They also save the package against a shelf
 * code and upload a file whose response is a list of strings. Each call returns an Observable
 * wrapping a BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.SearchCompanyEntity;
import com.ixriza.post.mvp.model.entity.ShelfBean;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;

public interface CompanyShelfModel extends IModel {
    Observable<BaseResponse<SearchCompanyEntity>> getCompany(String expressSn);
    Observable<BaseResponse<ShelfBean>> getShelfByCode(String storageShelfCode);
    /**
     * getShelf and getShelfLayers have the same parameter and return types, so a caller must pick
     * the right one by name.
     */
    Observable<BaseResponse<ShelfBean>> getShelf(String storageId);
    Observable<BaseResponse<ShelfBean>> getShelfLayers(String storageId);
    /**
     * Takes the package code, mobile, express name and number and the shelf code, besides the
     * storage id.
     */
    Observable<BaseResponse<Object>> saveCompanyShelf(String storageId, String packageCode, String packageMobile, String packageExpressName, String packageExpressSn, String shelfCode);
    Observable<BaseResponse<List<String>>> uploadFile(File file);
}
