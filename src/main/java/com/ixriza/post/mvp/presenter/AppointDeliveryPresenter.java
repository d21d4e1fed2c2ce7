/*
 * Sends courier assignment requests for a delivery and loads the time slots and courier list that
 * an assignment screen picks from, reporting results to a CourierView. assignDelivery and
 * reassignDelivery take the same four arguments and differ only in the model call, submitDelivery
 * versus confirmDelivery. Both report through actionSuccess with a success flag and a fixed
 * message. The two loaders use RxUtils.applySchedulers, while the assignment calls use the NoRetry
 * variant.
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
import com.ixriza.post.mvp.model.entity.FirstNode;

import app.contract.DeliveryModel;
import app.contract.CourierView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AppointDeliveryPresenter extends BasePresenter<DeliveryModel, CourierView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public AppointDeliveryPresenter(DeliveryModel model, CourierView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void assignDelivery(String label, String courierId, String sendDate, String receiveDate) {


        // On failure the server message is shown as a toast and actionSuccess(false, ...) is also
        // called, so the view hears about both outcomes through actionSuccess.
        mModel.submitDelivery(label, courierId, sendDate, receiveDate)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                        mRootView.actionSuccess(false, "指派失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> base) {
                        mRootView.actionSuccess(true, "指派成功");
                    }
                });
    }

    /**
     * Same arguments, callbacks and messages as assignDelivery, but the request goes to
     * confirmDelivery.
     */
    public void reassignDelivery(String label, String courierId, String sendDate, String receiveDate) {

        mModel.confirmDelivery(label, courierId, sendDate, receiveDate)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                        mRootView.actionSuccess(false, "指派失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> base) {
                        mRootView.actionSuccess(true, "指派成功");
                    }
                });
    }

    public void loadTimeData(String sendDate, int distance) {
        mModel.getFirstNodes(sendDate, distance)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<List<FirstNode>>(errorHandler) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // Load failures only toast; no view callback fires, so the view keeps its
                        // previous data.
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<FirstNode>> base) {
                        // The data is forwarded even when null, unlike loadCouriers, so
                        // setTimeData receives whatever the response carries.
                        mRootView.setTimeData(base.getData());
                    }
                });
    }

    public void loadCouriers(String exUserId) {
        // Always calls getDispatcher with the filter flag true; DeliverPackDetailPresenter makes
        // the same call with a flag chosen by its caller.
        mModel.getDispatcher(exUserId, true)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<DispatcherBean>(errorHandler) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<DispatcherBean> base) {
                        // A null payload leaves the view untouched; otherwise only the
                        // expressUserList part of the DispatcherBean reaches the view.
                        if (base.getData() != null) {
                            mRootView.showCourierData(base.getData().getExpressUserList());
                        }
                    }
                });
    }
}
