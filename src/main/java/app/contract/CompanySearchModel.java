package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.SearchCompanyEntity;

import app.di.presenter.PackInfo;
import io.reactivex.Observable;

/**
 * Company calls: search by courier number, detail, quota as PackInfo and dispatcher, then save,
 * update, delete or confirm.
 */
public interface CompanySearchModel extends IModel {
    Observable<BaseResponse<SearchCompanyEntity>> searchCompany(String courierSN);
    Observable<BaseResponse<Object>> getCompanyDetail(String companyCode);
    Observable<BaseResponse<PackInfo>> getCompanyQuota(String companyCode);
    Observable<BaseResponse<DispatcherBean>> getDispatcher(String storageId, boolean refresh);
    /**
     * saveCompany takes the courier number and company name besides the company code.
     */
    Observable<BaseResponse<Object>> saveCompany(String companyCode, String courierSN, String companyName);
    Observable<BaseResponse<Object>> updateCompany(String id, String companyCode);
    Observable<BaseResponse<Object>> deleteCompany(String companyCode);
    Observable<BaseResponse<Object>> confirmCompany(String courierSN);
}
