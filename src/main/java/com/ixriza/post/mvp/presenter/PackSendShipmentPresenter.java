/*
 * Drives a delivery screen: it fetches the couriers for a tracking number, posts delivery of a
 * package to a chosen courier, and undoes a send. Every request goes through the model, the
 * NoRetry transformer and a BaseObserver that shares errorHandler. Each outcome is passed to the
 * view together with the identifiers the call received.
 */
package com.ixriza.post.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixriza.post.app.BaseObserver;
import com.ixriza.post.app.utils.RxUtils;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;

import app.contract.ExtractionSubmitModel;
import app.contract.DeliveryView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PackSendShipmentPresenter extends BasePresenter<ExtractionSubmitModel, DeliveryView> {
    /**
     * Passed to each BaseObserver; not set in the constructor, so it must be assigned before the
     * first request.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;


    public PackSendShipmentPresenter(ExtractionSubmitModel model, DeliveryView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 获取快递员
     *
     * @param expressSn
     * @param next
     */
    public void queryCouriers(String expressSn, boolean next) {
        mModel.getDispatcher(expressSn, next)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<DispatcherBean>(errorHandler) {
                    // Failures are dropped: no toast and no view call, so the view keeps whatever
                    // courier list it had.
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<DispatcherBean> response) {
                        // A response without data also leaves the view untouched; otherwise the
                        // same next flag sent to getDispatcher is passed on with the courier list.
                        if(response.getData()==null)
                            return;
                        mRootView.showCourierData(response.getData().getExpressUserList(), next);
                    }
                });
    }

    /**
     * 提交取件信息 包裹投递
     *
     * @param packageId
     * @param expressSn
     * @param courierName
     * @param courierId
     */
    public void deliverPack(String expressSn, String packageId, String courierId, String courierName, String companyId) {
        mModel.submitExtraction(expressSn, packageId, courierId, courierName, companyId)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<ExtractionEntity>(errorHandler) {
                    // Errors reaching onError are reported after the base handling, with a fixed
                    // message and the fixed code 500, so the view gets a result on this path too.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.deliverySuccess(packageId,false,"投递出库失败",500);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Server-side failures pass the server's own code and message through
                        // unchanged.
                        mRootView.deliverySuccess(packageId,false,msg,code);
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExtractionEntity> response) {
                        // Success uses the fixed code 2000; packageId is echoed on all three
                        // paths.
                        mRootView.deliverySuccess(packageId,true,"投递出库成功",2000);
                    }
                });
    }

    /**
     * 撤销寄件
     *
     * @param expressSn
     */
    public void cancelSend(String expressSn, String packageId, int position) {
        mModel.updateExtraction(expressSn, packageId)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort("撤销失败: " + msg);
                        // Failure reports a null tracking number and position 0.
                        mRootView.actionSuccess(null, 0);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        ToastUtils.showShort("撤销成功");
                        // position is not sent to the server; it is only returned to the view with
                        // expressSn on success.
                        mRootView.actionSuccess(expressSn, position);
                    }
                });
    }

}
