/*
 * Drives a pack detail screen. It loads a pack and, when the pack's code is "reserved", follows up
 * with a check whose error code can mark the pack as overtime. Four actions (cancel mark, sign for
 * receipt, assign to a courier, send out) follow one pattern. On success the view gets
 * actionSuccess(true, message) and the detail is reloaded so the screen shows the new state. On
 * failure the view gets the server message as a toast and actionSuccess(false, message). Two
 * lookups give the view a pack's express company name and a courier list.
 */
package com.ixriza.post.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixriza.post.app.BaseObserver;
import com.ixriza.post.app.utils.RxUtils;
import com.ixriza.post.app.utils.StringUtils;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.SearchCompanyEntity;

import app.contract.CompanySearchModel;
import app.contract.MallPackDetailView;
import app.di.presenter.PackInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 功能模块：包裹详情
 * 功能介绍：显示包裹信息，处理取消标记、签收、指派和寄出
 */
@ActivityScope
public class MallPackDetailPresenter extends BasePresenter<CompanySearchModel, MallPackDetailView> {
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;



    public MallPackDetailPresenter(CompanySearchModel model, MallPackDetailView rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * 加载包裹详情，预约状态的包裹再查看是否过期
     */
    public void loadPackDetail(String packId){

        // The pack detail comes from getCompanyQuota; a null payload leaves the view unchanged.
        mModel.getCompanyQuota(packId)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<PackInfo>(errorHandler) {
                    @Override
                    public void onFailure(int msgCode, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<PackInfo> body) {
                        if (body.getData()!=null){
                            mRootView.setPackData(body.getData());
                            // Only a pack whose code equals "reserved" triggers the overtime
                            // check, so each reload after an action may start a second request.
                            if (StringUtils.equals(body.getData().getCode(),"reserved")){
                                checkOverTime(packId);
                            }
                        }

                    }
                });
    }

    /**
     * 查看包裹是否过期
     */
    public void checkOverTime(String packId){
        mModel.getCompanyDetail(packId)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int msgCode, String message) {
                        // The result is carried only by the error code: 2013 tells the view the
                        // pack is overtime, 2012 is ignored without a toast, and any other code
                        // shows the message.
                        if (msgCode==2013){
                            mRootView.setOverTime();
                        }else if (msgCode!=2012){
                            ToastUtils.showShort(message);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> body) {
                    }
                });
    }
    public void loadCompany(String packId){
        mModel.searchCompany(packId).compose(
                RxUtils.applySchedulersNoRetry(mRootView)
        ).subscribe(new BaseObserver<SearchCompanyEntity>(errorHandler) {
            @Override
            public void onFailure(int msgCode, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<SearchCompanyEntity> body) {
                // Only the first name in the list is used; a null or empty list leaves the company
                // unset in the view.
                if (body.getData()!=null && body.getData().getExpressName()!=null
                        && !body.getData().getExpressName().isEmpty()){
                    mRootView.setCompany(body.getData().getExpressName().get(0));
                }
            }
        });
    }
    public void cancelMark(String packId){
        mModel.confirmCompany(packId).compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int msgCode, String message) {
                        ToastUtils.showShort(message);
                        mRootView.actionSuccess(false,"取消标记失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> body) {
                        // The detail is reloaded only after success, so a failed cancel leaves the
                        // displayed data as it was.
                        mRootView.actionSuccess(true,"取消标记成功");
                        loadPackDetail(packId);
                    }
                });
    }
    public void signReceive(String packId){
        // Signing for receipt goes through deleteCompany; its result handling matches cancelMark.
        mModel.deleteCompany(packId).compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int msgCode, String message) {
                        ToastUtils.showShort(message);
                        mRootView.actionSuccess(false,"签收失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> body) {
                        mRootView.actionSuccess(true,"签收成功");
                        loadPackDetail(packId);
                    }


                });

    }

    /**
     * initCourier goes into the request and, together with packId, is passed back unchanged to
     * showCourierData, so the view can tell which pack and mode the courier list answers.
     */
    public void loadCourier(String communityId,String packId,boolean initCourier){
        mModel.getDispatcher(communityId,initCourier).compose(
                RxUtils.applySchedulersNoRetry(mRootView)
        ).subscribe(new BaseObserver<DispatcherBean>(errorHandler) {
            @Override
            public void onFailure(int msgCode, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<DispatcherBean> body) {
                if(body.getData()!=null){
                    mRootView.showCourierData(body.getData().getExpressUserList(),packId,initCourier);
                }

            }
        });
    }

    public void assignPack(String expressId,String packId){
        // expressId and packId go to updateCompany in the order they arrive; a successful
        // assignment reloads the pack.
        mModel.updateCompany(expressId,packId).compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int msgCode, String message) {
                        ToastUtils.showShort(message);
                        mRootView.actionSuccess(false,"指派失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> body) {
                        mRootView.actionSuccess(true,"指派成功");
                        loadPackDetail(packId);

                    }
                });
    }

    public void sendOut(String packId,String expressId,String companyId){
        // Unlike assignPack, sendOut takes packId first, and it passes all three ids to
        // saveCompany in that order.
        mModel.saveCompany(packId,expressId,companyId).compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int msgCode, String message) {
                        ToastUtils.showShort(message);
                        mRootView.actionSuccess(false,"寄出失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> body) {
                        mRootView.actionSuccess(true,"寄出成功");
                        loadPackDetail(packId);
                    }
                });
    }



}
