/*
 * Drives a list of overdue parcels: it loads them from the model, sets or clears each entry's
 * mark, and signs parcels for. The injected posts list and adapter are shared state. The load
 * methods replace the list's contents in place and notify the adapter, and the mark methods change
 * one entry by index and notify again. Each action reports through the view's takeSuccess with a
 * flag and a fixed message, and toasts the server message on failure. Signing instead asks the
 * view to refresh rather than editing the list.
 */
package com.ixriza.post.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixriza.post.app.BaseObserver;
import com.ixriza.post.app.utils.RxUtils;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.PostEntity;
import com.ixriza.post.mvp.ui.adapter.OvertimePostAdapter;

import app.contract.PostActionModel;
import app.contract.MallView;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 超时快递列表的标记与签收
 * ================================================
 */
@FragmentScope
public class OvertimePostPresenter extends BasePresenter<PostActionModel, MallView> {
    /**
     * Passed to every BaseObserver created below; onDestroy sets it to null after the base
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

    /**
     * Cleared and refilled in place, never reassigned, so every holder of this same list object
     * sees each reload. The mark methods address its entries by index.
     */
    @Inject
    public List<PostEntity> posts;
    @Inject
    public OvertimePostAdapter adapter;

    @Inject
    public OvertimePostPresenter(PostActionModel model, MallView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * loadFinish is called on every successful response, even one without data, and a null payload
     * keeps the old rows. Example: 3 rows are shown and a response brings 5, so the list is
     * cleared, the 5 are added and the adapter is notified.
     */
    public void loadPosts(String storageId, List<String> expressIds) {
        mModel.queryPosts(storageId, expressIds)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<List<PostEntity>>(errorHandler) {
                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<PostEntity>> response) {
                        mRootView.loadFinish();
                        if (response.getData() != null) {
                            posts.clear();
                            posts.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }




    /**
     * Follows the same flow as loadPosts but uses the model's queryPostsByIds. Each success
     * overwrites the whole list rather than appending to it.
     */
    public void loadPostsByList(String storageId, List<String> expressSnList) {
        mModel.queryPostsByIds(storageId, expressSnList).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<List<PostEntity>>(errorHandler) {

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<PostEntity>> response) {
                        mRootView.loadFinish();
                        if (response.getData() != null) {
                            posts.clear();
                            posts.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Sends confirmPost for the parcel and, on success, clears the mark flag of the entry at
     * position. position must still index the intended entry when the response arrives: a reload
     * in between replaces the list, and an index past its end makes get throw.
     */
    public void unmarkPost(String expressSn, int position) {
        mModel.confirmPost(expressSn).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showShort(message);
                        mRootView.takeSuccess(false, "标记失败");
                    }
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        posts.get(position).setMark(false);
                        adapter.notifyDataSetChanged();
                        mRootView.takeSuccess(true, "取消标记成功");
                    }
                });
    }


    /**
     * Sends queryPost and, like unmarkPost, clears the mark at position on success; only the
     * failure message differs.
     */
    public void cancelMarkPost(String expressSn, int position) {
        mModel.queryPost(expressSn).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showShort(message);
                        mRootView.takeSuccess(false, "取消标记失败");
                    }
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        posts.get(position).setMark(false);
                        adapter.notifyDataSetChanged();
                        mRootView.takeSuccess(true, "取消标记成功");
                    }
                });
    }

    /**
     * Sends cancelPost and on success sets the mark at position to true, under the same index rule
     * as unmarkPost.
     */
    public void markPost(String expressSn, int position) {
        mModel.cancelPost(expressSn).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showShort(message);
                        mRootView.takeSuccess(false, "标记失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        posts.get(position).setMark(true);
                        adapter.notifyDataSetChanged();
                        mRootView.takeSuccess(true, "标记成功");
                    }
                });
    }

    /**
     * Reaches the same outcome as markPost, but through the model's submitPost call.
     */
    public void markPostSecondary(String expressSn, int position) {
        mModel.submitPost(expressSn).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showShort(message);
                        mRootView.takeSuccess(false, "标记失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        posts.get(position).setMark(true);
                        adapter.notifyDataSetChanged();
                        mRootView.takeSuccess(true, "标记成功");
                    }
                });
    }
    /**
     * Sends deletePost. On success the local list is left as it is and the view is asked to
     * refresh, so the row only disappears once that refresh happens.
     */
    public void signForPost(String expressSn) {
        mModel.deletePost(expressSn).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showShort(message);
                        mRootView.takeSuccess(false, "签收失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        mRootView.takeSuccess(true, "签收成功");
                        mRootView.refreshMall();
                    }
                });
    }
}
