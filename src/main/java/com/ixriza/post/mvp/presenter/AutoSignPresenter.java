/*
 * Loads the package list for a status and refreshes an adapter in place. loadPackList replaces the
 * contents of packList and calls notifyDataSetChanged on packAdapter, so both public fields must
 * be assigned before a successful response arrives.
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
import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.ui.adapter.PackManageAdapter;

import app.contract.PackManageListModel;
import app.contract.AutoSignView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AutoSignPresenter extends BasePresenter<PackManageListModel, AutoSignView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;
    /**
     * Shared with packAdapter; it is cleared and refilled rather than replaced, so the adapter
     * keeps reading the same list object.
     */
    public List<PackManageEntity> packList;
    public PackManageAdapter packAdapter;


    public AutoSignPresenter(PackManageListModel model, AutoSignView rootView) {
        super(model, rootView);
    }

    public void loadPackList(String status) {

        mModel.getPackManageList(status)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<List<PackManageEntity>>(errorHandler) {
                    // Failures are ignored: no toast, and the list keeps its previous contents.
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<PackManageEntity>> base) {
                        // A null payload skips the refresh, while an empty list clears every row.
                        if (base.getData() != null) {
                            packList.clear();
                            List<PackManageEntity> entities = base.getData();
                            packList.addAll(entities);
                            packAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
