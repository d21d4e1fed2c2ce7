/*
 * Handles booking parcels out of storage: it fetches the courier list for a storage, books a
 * parcel out to a chosen courier, and cancels a booking. Each call goes through the model, the
 * scheduler transformer bound to the view, and a BaseObserver on the injected error handler.
 * Results return to the view through showCourierData, bookingSuccess or actionSuccess. Fixed
 * messages and codes are used on the paths where the server supplies none.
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

import app.contract.ExtractionModel;
import app.contract.BookingView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * ================================================
 * 包裹预约出库
 * ================================================
 */
@ActivityScope
public class PackBookingShipmentPresenter extends BasePresenter<ExtractionModel, BookingView> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public PackBookingShipmentPresenter(ExtractionModel model, BookingView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * isRefresh goes to the model and, unchanged, to showCourierData. The view receives only the
     * express user list from the dispatcher data, and a null payload sends nothing.
     */
    public void loadCourierInfo(String storageId, boolean isRefresh) {
        mModel.getDispatcher(storageId, isRefresh).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<DispatcherBean>(errorHandler) {

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showShort("获取快递员信息失败: " + message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<DispatcherBean> response) {
                        if (response.getData() != null) {

                            mRootView.showCourierData(response.getData().getExpressUserList(), isRefresh);

                        }

                    }
                });
    }

    /**
     * Three outcomes reach bookingSuccess. A thrown error, after the base onError runs, gives
     * false, a fixed failure message, 500 and an empty storage id. A server failure passes its own
     * message and code. A success gives true, 2000 and the storageId argument.
     */
    public void bookingOut(String expressSn, String storageId, String expressUserId) {
        mModel.getExtraction(expressSn, storageId, expressUserId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<ExtractionEntity>(errorHandler) {

                    // super.onError runs first, so the base observer's error handling happens
                    // before the view is told.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.bookingSuccess(false, "出库失败", 500, "");
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        mRootView.bookingSuccess(false, message, code, "");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExtractionEntity> response) {
                       mRootView.bookingSuccess(true, "出库成功", 2000, storageId);

                    }
                });
    }

    /**
     * The three debug logs record the inputs before submitExtraction is sent. A failure calls
     * actionSuccess with null and 0, and a success calls it with expressSn and position, so a null
     * id marks the failed case.
     */
    public void cancelBooking(String expressSn, String storageId, int position) {
        Timber.tag(TAG).d("expressSn:  " + expressSn);
        Timber.tag(TAG).d("storageId:  " + storageId);
        Timber.tag(TAG).d("position:  " + position);
        mModel.submitExtraction(expressSn, storageId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {

                    @Override
                    public void onFailure(int code, String message) {
                        // 回掉 展示失败
                        ToastUtils.showShort("撤销失败: " + message);
                        mRootView.actionSuccess(null,0);

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {

                        // 回掉 展示成功
                        ToastUtils.showShort("撤销成功");
                        mRootView.actionSuccess(expressSn,position);


                    }
                });
    }
}
