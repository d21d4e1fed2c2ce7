package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.SearchCompanyEntity;

import app.di.presenter.PackInfo;
import io.reactivex.Observable;

/**
 * Company calls keyed by device id: search, detail, quota as PackInfo and dispatcher, then save,
 * update, delete or confirm.
 */
public interface CompanySearchModel extends IModel {
    Observable<BaseResponse<SearchCompanyEntity>> searchCompany(String deviceId);
    Observable<BaseResponse<Object>> getCompanyDetail(String deviceId);
    Observable<BaseResponse<PackInfo>> getCompanyQuota(String deviceId);
    Observable<BaseResponse<DispatcherBean>> getDispatcher(String deviceId, boolean runBg);
    /**
     * saveCompany takes a delivery id and a mobile phone besides the device id.
     */
    Observable<BaseResponse<Object>> saveCompany(String deliveryID, String deviceId, String mobilePhone);
    Observable<BaseResponse<Object>> updateCompany(String deviceId, String deviceIdName);
    Observable<BaseResponse<Object>> deleteCompany(String deviceId);
    Observable<BaseResponse<Object>> confirmCompany(String deviceId);
}
