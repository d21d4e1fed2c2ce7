/*
 * Loads express company lists for an ExpressCompanyView through one model call,
 * getExpressCompanies. loadExpressCompanies passes the caller's name and delivers the result to
 * setExpressCompany. loadSelectableCompanies passes an empty string and delivers to
 * setSelectCompany, so the two results land in separate view slots. Both use
 * RxUtils.applySchedulers, ignore failures and skip the view on a null payload.
 */
package com.ixriza.post.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixriza.post.app.BaseObserver;
import com.ixriza.post.app.utils.RxUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.ExpressCompanyEntity;

import app.contract.ExpressCompanyListModel;
import app.contract.ExpressCompanyView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ExpressCompanyPresenter extends BasePresenter<ExpressCompanyListModel, ExpressCompanyView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public ExpressCompanyPresenter(ExpressCompanyListModel model, ExpressCompanyView rootView) {
        super(model, rootView);
    }

    public void loadExpressCompanies(String name) {
        mModel.getExpressCompanies(name).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<List<ExpressCompanyEntity>>(errorHandler) {
                    // Failure is silent: no toast and no view call, so the view keeps its last
                    // list.
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ExpressCompanyEntity>> base) {
                        // An empty list still reaches setExpressCompany; only null is filtered
                        // out.
                        if (base.getData() != null) {
                            mRootView.setExpressCompany(base.getData());
                        }
                    }
                });
    }

    /**
     * 获取可选的快递公司
     */
    public void loadSelectableCompanies() {
        // Same request as loadExpressCompanies with a fixed empty name; only the view method that
        // receives the data differs.
        mModel.getExpressCompanies("").compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<List<ExpressCompanyEntity>>(errorHandler) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ExpressCompanyEntity>> base) {
                        if (base.getData() != null) {
                            mRootView.setSelectCompany(base.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base class teardown, so the presenter no longer holds the handler.
        this.errorHandler = null;
    }
}
