/*
 * Runs two package requests for one screen and keeps a shared package list and its adapter in step
 * with the server's answers. extractPack asks the model for an extraction, appends the resulting
 * package to packages and refreshes adapter; cancelPack sends the other request and drops the last
 * entry. Both report back to the view through actionSuccess or changSuccess. packages and adapter
 * must be assigned before any response arrives, since both success handlers use them.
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
import com.ixriza.post.mvp.model.entity.ExtractionEntity;
import com.ixriza.post.mvp.model.entity.PackageEntity;
import com.ixriza.post.mvp.ui.adapter.RaisingShipmentAdapter;

import app.contract.ExtractionQueryModel;
import app.contract.ExtractionView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PackRasingShipmentPresenter extends BasePresenter<ExtractionQueryModel, ExtractionView> {
    /**
     * Passed to every BaseObserver built here; it is not set in the constructor, so it must be
     * assigned before cancelPack or extractPack is called.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;
    /**
     * Used as the data behind adapter, so each change here is followed by notifyDataSetChanged.
     */
    public List<PackageEntity> packages;
    public RaisingShipmentAdapter adapter;

    public PackRasingShipmentPresenter(ExtractionQueryModel model, ExtractionView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 撤销包裹
     */
    public void cancelPack(String expressSn, String packageId) {
        mModel.submitExtraction(expressSn,packageId)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort("撤销失败: " + msg);
                        // On failure the view still gets actionSuccess, with null instead of
                        // extraction data.
                        mRootView.actionSuccess(null);

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        ToastUtils.showShort("撤销成功");
                        // Removes the last element, not one matched by packageId; packages must be
                        // non-empty here, as size() - 1 on an empty list gives -1.
                        packages.remove(packages.size() - 1);
                        adapter.notifyDataSetChanged();
                        mRootView.changSuccess();
                    }
                });
    }

    /**
     * 自提包裹
     */
    public void extractPack(String expressSn, String packageId) {
        mModel.getExtraction(expressSn,packageId)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<ExtractionEntity>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort("自提失败: " + msg);
                        mRootView.actionSuccess(null);

                    }

                    @Override
                    public void onSuccess(BaseResponse<ExtractionEntity> response) {
                        ToastUtils.showShort("自提成功");
                        ExtractionEntity data = response.getData();
                        // Stamps the passed expressSn onto the returned entity before the view
                        // sees it; a null body skips this and the view gets null.
                        if (data != null) {
                            data.setExpressSn(expressSn);
                        }
                        mRootView.actionSuccess(data);
                        // Prefers the server's packageId over the argument: if data carries "B"
                        // and the argument was "A", the new entry holds "B"; with null data it
                        // holds "A".
                        packages.add(new PackageEntity(expressSn, data != null ? data.getPackageId() : packageId));
                        adapter.notifyDataSetChanged();
                        mRootView.changSuccess();
                    }
                });
    }
}
