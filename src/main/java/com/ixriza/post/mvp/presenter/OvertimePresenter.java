/*
 * Loads the community list for a storage and shows it through an injected adapter. loadCommunities
 * subscribes to the model's getCommunityList with the no-retry scheduler transformer. A success
 * with data replaces the shared communities list in place and notifies the adapter, while a null
 * payload only writes a debug log.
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
import com.ixriza.post.mvp.model.entity.CommunityEntity;
import com.ixriza.post.mvp.ui.adapter.CommunityAdapter;

import app.contract.CommunityModel;
import app.contract.SimpleView;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * ================================================
 * 超时快递 - 社区列表
 * ================================================
 */
@ActivityScope
public class OvertimePresenter extends BasePresenter<CommunityModel, SimpleView> {
    /**
     * Given to the observer in loadCommunities and set to null in onDestroy after the base
     * teardown.
     */
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public CommunityAdapter adapter;
    /**
     * Cleared and refilled in place on each successful load, never reassigned.
     */
    @Inject
    public List<CommunityEntity> communities;

    @Inject
    public OvertimePresenter(CommunityModel model, SimpleView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * A null payload leaves the previous rows on screen.
     */
    public void loadCommunities(String storageId) {
        mModel.getCommunityList(storageId).compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<List<CommunityEntity>>(errorHandler) {
                    @Override
                    public void onSuccess(BaseResponse<List<CommunityEntity>> response) {
                        if (response.getData() != null) {
                            communities.clear();
                            communities.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                            Timber.tag(TAG).d("有数据");
                        } else {
                            Timber.tag(TAG).d("没有数据");
                        }
                    }

                    // Failures get no handling here, so the list and the view stay as they were.
                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }
}
