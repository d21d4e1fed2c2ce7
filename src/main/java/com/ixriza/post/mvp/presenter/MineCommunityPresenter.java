/*
 * Searches by keyword the communities the user has joined and shows them through an adapter that
 * displays the shared communities list. Each non-null result replaces the whole list instead of
 * adding to it, while a null result or a failure leaves the previous contents in place.
 * communities and adapter must both be assigned before loadCommunities runs.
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
import com.ixriza.post.mvp.ui.adapter.MineCommunityAdapter;

import app.contract.CommunityQueryModel;
import app.contract.BlankView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * 查看所有加入的社区
 */
@ActivityScope
public class MineCommunityPresenter extends BasePresenter<CommunityQueryModel, BlankView> {
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;
    public MineCommunityAdapter adapter;
    public List<CommunityEntity> communities;

    public MineCommunityPresenter(CommunityQueryModel model, BlankView rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
    public void loadCommunities(String keywords){
        mModel.queryCommunities(keywords).compose(
                RxUtils.applySchedulersNoRetry(mRootView)
        ).subscribe(new BaseObserver<List<CommunityEntity>>(errorHandler) {
            @Override
            public void onFailure(int msgCode, String message) {

            }

            @Override
            public void onSuccess(BaseResponse<List<CommunityEntity>> body) {
                if (body.getData()!=null){
                    // The same list object is cleared and refilled rather than reassigned, and the
                    // adapter is notified only after the new contents are in place.
                    communities.clear();
                    communities.addAll(body.getData());
                    adapter.notifyDataSetChanged();
                    Timber.tag(TAG).d("有数据");
                }else{
                    Timber.tag(TAG).d("没有数据");
                }
            }
        });
    }
}
