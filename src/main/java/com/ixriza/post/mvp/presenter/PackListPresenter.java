/*
 * Loads one page of parcels into an injected list shown by an injected adapter, and records a self
 * pickup for a single parcel. Both requests use the no-retry scheduler transformer bound to the
 * view and a BaseObserver on the injected error handler. pickUp reports through actionSuccess with
 * a flag and a fixed message, while loadPackList only touches the list and the adapter.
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
import com.ixriza.post.mvp.model.entity.PackListEntity;
import com.ixriza.post.mvp.ui.adapter.PackListAdapter;

import app.contract.PackListQueryModel;
import app.contract.ActionView;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 待取包裹Presenter
 * ================================================
 */
@ActivityScope
public class PackListPresenter extends BasePresenter<PackListQueryModel, ActionView> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public List<PackListEntity> items;
    @Inject
    public PackListAdapter adapter;

    @Inject
    public PackListPresenter(PackListQueryModel model, ActionView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * Each success replaces the whole list with the returned page rather than appending to it, so
     * asking for page 2 drops page 1 from the screen. Failure has no handling here.
     */
    public void loadPackList(String storageId, String currentPage) {
        mModel.getPackList(storageId, currentPage)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<List<PackListEntity>>(errorHandler) {
                    @Override
                    public void onSuccess(BaseResponse<List<PackListEntity>> response) {
                        items.clear();
                        items.addAll(response.getData());
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    /**
     * On failure the server message is toasted before the view is told. On success the view gets
     * only the flag and the message.
     */
    public void pickUp(String postId, String expressSn) {
        mModel.getExtraction(postId, expressSn)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<ExtractionEntity>(errorHandler) {
                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showShort(message);
                        mRootView.actionSuccess(false, "自提失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExtractionEntity> response) {
                        mRootView.actionSuccess(true, "自提成功");
                    }
                });
    }

}
