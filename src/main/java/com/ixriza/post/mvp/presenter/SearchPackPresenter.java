/*
 * Looks up a parcel by tracking number and, when the station has a log entry for it, opens the
 * detail screen for that package. The result of queryPackDetail is checked in three steps, and
 * each miss shows the same toast instead of navigating.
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
import com.ixriza.post.mvp.model.entity.PackDetailEntity;
import com.ixriza.post.mvp.model.entity.PackTimeEntity;
import com.ixriza.post.mvp.ui.activity.DeliverPackDetailActivity;

import app.contract.PackDetailQueryModel;
import app.contract.ActivityView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchPackPresenter extends BasePresenter<PackDetailQueryModel, ActivityView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;


    public SearchPackPresenter(PackDetailQueryModel model, ActivityView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 搜索包裹
     *
     * @param expressSn
     */
    public void searchPack(String expressSn) {
        // Navigation uses the activity returned by mRootView.getActivity() at the time the
        // response arrives.
        mModel.queryPackDetail(expressSn)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<PackDetailEntity>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<PackDetailEntity> response) {
                        // A null body, a null log list and an empty log list all lead to the same
                        // not-found toast; only a non-empty list opens the detail screen.
                        if (response.getData() == null) {
                            ToastUtils.showShort("驿站未收入此包裹");
                            return;
                        }
                        PackDetailEntity entity = response.getData();
                        if (entity.getStoragePackageLogList() == null) {
                            ToastUtils.showShort("驿站未收入此包裹");
                            return;
                        }
                        if (entity.getStoragePackageLogList().size() > 0) {
                            // Uses the first log entry only; it is cast to PackTimeEntity, so an
                            // entry of another type would throw ClassCastException here.
                            String packId = ((PackTimeEntity) entity.getStoragePackageLogList().get(0)).getPackageId();
                            DeliverPackDetailActivity.show(mRootView.getActivity(), packId);
                        } else {
                            ToastUtils.showShort("驿站未收入此包裹");
                        }
                    }
                });
    }
}
