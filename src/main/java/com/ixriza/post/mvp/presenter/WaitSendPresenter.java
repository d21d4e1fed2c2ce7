/*
 * Backs the list of packages waiting to be sent. It loads the list for an express code, looks up a
 * company name, and submits a send. The injected waitSendList is edited in place, and afterwards
 * the adapter is only told to refresh, so the display depends on the adapter reading that same
 * list instance. Requests go through RxUtils.applySchedulers and a BaseObserver holding
 * errorHandler; failures show the server message as a toast.
 */
package com.ixriza.post.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixriza.post.app.BaseObserver;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.app.utils.RxUtils;
import com.ixriza.post.app.utils.ToastUtils;
import app.contract.SendResultView;
import app.contract.WaitSendActionModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.SearchCompanyEntity;
import com.ixriza.post.mvp.model.entity.WaitSendEntity;
import com.ixriza.post.mvp.ui.adapter.WaitSendAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

/**
 * 待寄出包裹列表+快递公司查询
 */
@FragmentScope
public class WaitSendPresenter extends BasePresenter<WaitSendActionModel, SendResultView> {
    /**
     * Field-injected collaborators. Only errorHandler is used here, and it is passed to each
     * observer.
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
    public WaitSendAdapter adapter;
    /**
     * The list is never reassigned, only cleared, filled and shrunk, so any holder of the same
     * instance sees each change.
     */
    @Inject
    public List<WaitSendEntity> waitSendList;


    /**
     * Constructor injection hands the model and view to BasePresenter as mModel and mRootView.
     */
    @Inject
    public WaitSendPresenter(WaitSendActionModel model, SendResultView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the handler reference is released.
        super.onDestroy();
        this.errorHandler = null;
    }

    //待寄出包裹列表
    public void loadWaitSendList(String expressCode) {
        // Fetches the packages waiting to be sent for one express code.
        mModel.getWaitSendList(expressCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<List<WaitSendEntity>>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<WaitSendEntity>> data) {
                        // Clearing before addAll makes a reload replace the contents instead of
                        // appending. For example, three old items plus two new ones leaves two,
                        // not five.
                        waitSendList.clear();
                        waitSendList.addAll(data.getData());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    //查询快递公司
    public void queryCompany(String companyCode) {
        // Looks up the company for a code. Only the first entry of expressName reaches the view.
        mModel.getCompany(companyCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<SearchCompanyEntity>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<SearchCompanyEntity> data) {
                        // If the payload, its name list, or the list's entries are missing, the
                        // view is not called. For example, names A and B give setCompany with A.
                        if (data.getData() != null && data.getData().getExpressName() != null && data.getData().getExpressName().size() > 0) {
                            mRootView.setCompany(data.getData().getExpressName().get(0));
                        }
                    }
                });
    }

    //寄出包裹
    public void sendPackage(String sendPackageId, String sendRemark, String deliverId, int position) {
        // Submits the send with its remark and deliverer. The position argument is used only to
        // drop the row once the send succeeds.
        mModel.sendWaitSend(sendPackageId, sendRemark, deliverId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                        mRootView.sendResult(false, "寄出失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        //更新今日包裹
                        EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_TODAY_PACK_NUM");
                        // Posts an UpdateEvent on the default EventBus under the tag
                        // TAG_UPDATE_TODAY_PACK_NUM, so subscribers registered for that tag can
                        // refresh today's package count.
                        EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_TODAY_PACK_NUM");
                        // The view receives the result before the row is removed from the list.
                        mRootView.sendResult(true, "寄出成功");
                        // remove(int) deletes by index, so position must still be within the
                        // current list when the response arrives.
                        waitSendList.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
