/*
 * Loads one package's detail and runs the actions a PackDetailView offers on it: reject, cancel a
 * mark, self pickup and assigning a courier. Each action reports through actionSuccess with a flag
 * and a fixed message, and on success calls loadPackDetail again so the view shows the new state.
 * loadPackDetail in turn calls checkOverTime whenever the returned status is "reserved", so a
 * refresh after an action can trigger that extra request. All calls use
 * RxUtils.applySchedulersNoRetry bound to the view.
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
import com.ixriza.post.mvp.model.entity.ExtractionEntity;
import com.ixriza.post.mvp.model.entity.PackDetailEntity;

import app.contract.PackDetailModel;
import app.contract.PackDetailView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DeliverPackDetailPresenter extends BasePresenter<PackDetailModel, PackDetailView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public DeliverPackDetailPresenter(PackDetailModel model, PackDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadPackDetail(String packId) {

        mModel.getPackDetail(packId)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<PackDetailEntity>(errorHandler) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // Detail load failures only toast; the view keeps what it last showed.
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<PackDetailEntity> base) {
                        if (base.getData() != null) {
                            // setPackData runs before the status check, so the view already shows
                            // the detail when a later setOverTime arrives.
                            mRootView.setPackData(base.getData());
                            //判断包裹状态，如果已标记，调用接口查询是否过期
                            if (StringUtils.equals(base.getData().getPackageStatus(), "reserved")) {
                                checkOverTime(packId);
                            }
                        }
                    }
                });
    }

    public void checkOverTime(String packId) {
        // The request goes to cancelPack; only failures are acted on, and a successful response
        // leaves the view unchanged.
        mModel.cancelPack(packId).compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // Error code 2013 calls setOverTime instead of a toast, 2012 is dropped
                        // silently, and any other code shows the server message.
                        if (errorCode == 2013) {
                            mRootView.setOverTime();
                        } else if (errorCode != 2012)
                            ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> base) {

                    }
                });
    }

    public void rejectPack(String packId) {

        mModel.deletePack(packId).compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                        mRootView.actionSuccess(false, "拒收失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> base) {
                        mRootView.actionSuccess(true, "拒收成功");
                        // Refreshes the detail after the reject; if the package still reports
                        // "reserved", this also reruns checkOverTime.
                        loadPackDetail(packId);
                    }
                });
    }

    public void cancelMark(String packId) {

        // The cancel-mark action is sent through confirmPack on the model.
        mModel.confirmPack(packId).compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                        mRootView.actionSuccess(false, "取消标记失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> base) {
                        mRootView.actionSuccess(true, "取消标记成功");
                        loadPackDetail(packId);
                    }
                });
    }

    /**
     * packId is not sent to getExtraction, which receives only userId and picture; it serves only
     * to reload the detail on success.
     */
    public void selfPickUp(String packId, String userId, String picture) {

        mModel.getExtraction(userId, picture).compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<ExtractionEntity>(errorHandler) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                        mRootView.actionSuccess(false, "自提失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExtractionEntity> base) {
                        mRootView.actionSuccess(true, "自提成功");
                        loadPackDetail(packId);
                    }
                });
    }

    public void showCourierList(String exId, String packId, boolean filter) {

        // packId is not part of the request; it and filter are passed back to showCourierData with
        // the courier list, and a null payload skips the view call.
        mModel.getDispatcher(exId,filter).compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<DispatcherBean>(errorHandler) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<DispatcherBean> base) {
                        if (base.getData() != null) {
                            mRootView.showCourierData(base.getData().getExpressUserList(),packId,filter);
                        }
                    }
                });
    }

    public void assignDeliverer(String courierId,String packId) {

        // Argument order is courierId then packId, matching updatePack; swapping them still
        // compiles because both are strings.
        mModel.updatePack(courierId,packId).compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                        mRootView.actionSuccess(false, "指派失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> base) {
                        mRootView.actionSuccess(true, "指派成功");
                        loadPackDetail(packId);
                    }
                });
    }
}
