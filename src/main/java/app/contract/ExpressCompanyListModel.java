/*
 * Declares the model contract a presenter calls for express company lookups, with each result
 * delivered asynchronously as an RxJava Observable wrapping a BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.ExpressCompanyEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * Lists the express companies matching one company name.
 */
public interface ExpressCompanyListModel extends IModel {
    Observable<BaseResponse<List<ExpressCompanyEntity>>> getExpressCompanies(String companyName);
}
