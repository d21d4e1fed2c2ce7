/*
 * Loads a store's mall packs ten at a time into a shared list that an adapter displays. pageIndex
 * holds the next page to request. A refresh clears the list and resets it to 1, a full page
 * advances it, and a short page tells the view there is no more data. adapter and entities must
 * both be assigned before loadPackList runs.
 */
package com.ixriza.post.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixriza.post.app.BaseObserver;
import com.ixriza.post.app.utils.RxUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.MallPackManageEntity;
import com.ixriza.post.mvp.ui.adapter.node.MallPackManageAdapter;

import app.contract.MallPackQueryModel;
import app.contract.LoadMoreView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 管理商城包裹分页
 */

@FragmentScope
public class MallPackManagePresenter extends BasePresenter<MallPackQueryModel, LoadMoreView> {
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;
    public MallPackManageAdapter adapter;
    public List<MallPackManageEntity> entities;

    /**
     * 1-based number of the page the next request asks for.
     */
    public int pageIndex=1;
    public MallPackManagePresenter(MallPackQueryModel model, LoadMoreView rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
    public void loadPackList(String storageId,String type,boolean refresh){
        // The reset happens before the request is sent, so a refresh that then fails still leaves
        // the list emptied and pageIndex at 1.
        if (refresh){
            entities.clear();
            pageIndex=1;
        }
        mModel.queryMallPacks(storageId,type,pageIndex,10).compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<List<MallPackManageEntity>>(errorHandler) {
                    @Override
                    public void onFailure(int msgCode, String message) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<MallPackManageEntity>> body) {
                        if (body.getData()!=null){
                            if(body.getData()!=null){
                                List<MallPackManageEntity> list=body.getData();

                                entities.addAll(list);
                                // With a page size of 10, a reply of 7 items ends paging and keeps
                                // pageIndex. A reply of exactly 10 moves page 3 to 4, even if that
                                // next page turns out to be empty.
                                if (list.size()<10){
                                    mRootView.loadNoMoreData();
                                }else{
                                    pageIndex++;
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }
}
