/*
 * Runs the packages-awaiting-pickup screen. It fetches time-bucket parents, loads pickup records
 * under one bucket, and sends per-record actions keyed by mall code: mark, unmark, assign a
 * courier, and sign for. Every request is passed through RxUtils.applySchedulers with the root
 * view. Its result goes to a BaseObserver carrying the injected errorHandler, and each onFailure
 * shows the server message as a toast. Bucket and courier lists go to the view. Child lists and
 * status changes are written directly into the injected WaitTakeAdapter, whose getData() list the
 * parentPos and position arguments must index.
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
import app.contract.DispatchView;
import app.contract.PackActionModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.model.entity.MallStatus;
import com.ixriza.post.mvp.model.entity.SecondTakeNode;
import com.ixriza.post.mvp.ui.adapter.node.WaitTakeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 待揽包裹
 */
@FragmentScope
public class WaitTakePresenter extends BasePresenter<PackActionModel, DispatchView> {
    /**
     * Field-injected collaborators. Only errorHandler is used, and it is handed to each observer.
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
     * The tree adapter that every loader and action below mutates in place.
     */
    @Inject
    public WaitTakeAdapter adapter;

    /**
     * Constructor injection gives BasePresenter the model and view, which it exposes as mModel and
     * mRootView.
     */
    @Inject
    public WaitTakePresenter(PackActionModel model, DispatchView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the handler reference is released.
        super.onDestroy();
        this.errorHandler = null;
    }

    //获取包裹时间段数据
    public void loadTimeData(String startDate) {
        // The bucket list is forwarded to the view unchanged, null included, with no empty check.
        mModel.queryFirstNodes(startDate)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<List<FirstNode>>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<FirstNode>> data) {
                        mRootView.setTimeData(data.getData());
                    }
                });
    }

    //获取 明细包裹
    public void loadMallNodes(int parentPos, String time, String mallCode, boolean isFirstLoad) {
        // Loads the pickup records for one time bucket and mall code, then attaches them under the
        // parent at parentPos.
        mModel.queryTakeNodes(time, mallCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<List<SecondTakeNode>>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<SecondTakeNode>> data) {
                        List<SecondTakeNode> list = data.getData();
                        // A null payload is turned into an empty list so both cases reach the same
                        // branch.
                        if (data.getData() == null) {
                            list = new ArrayList<>();
                        }
                        // With no records, the adapter keeps the parent's previous children. The
                        // toast appears only on a load that is not the first, so the initial load
                        // stays silent.
                        if (list.size() == 0) {
                            if (!isFirstLoad)
                                ToastUtils.showShort("当前时间段没有包裹信息");
                            return;
                        }
                        // The parent's children are replaced and then it is expanded while the
                        // others collapse. For example, parentPos 0 with four records leaves node
                        // 0 showing those four rows.
                        adapter.nodeReplaceChildData(adapter.getData().get(parentPos), list);
                        adapter.expandAndCollapseOther(parentPos, false, true, true, true, 200, 200);
                    }
                });
    }

    //获取分发员包裹
    public void loadDistributionNodes(int parentPos, String time, String mallCode, boolean isFirstLoad) {
        // Same flow as loadMallNodes, but the model is queried through queryNodesByPack.
        mModel.queryNodesByPack(time, mallCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<List<SecondTakeNode>>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<SecondTakeNode>> data) {
                        List<SecondTakeNode> list = data.getData();
                        if (data.getData() == null) {
                            list = new ArrayList<>();
                        }
                        if (list.size() == 0) {
                            if (!isFirstLoad)
                                ToastUtils.showShort("当前时间段没有包裹信息");
                            return;
                        }
                        // Replaces and expands exactly as the other loader does, so the same
                        // parentPos rules apply.
                        adapter.nodeReplaceChildData(adapter.getData().get(parentPos), list);
                        adapter.expandAndCollapseOther(parentPos, false, true, true, true, 200, 200);
                    }
                });
    }

    //标记
    public void markPickup(int position, SecondTakeNode node) {
        // Actions are keyed by the node's mall code rather than a package id. On success the row
        // is flagged with the symbol text.
        mModel.confirmReceipt(node.getMallCode())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                        mRootView.actionShow(false, "标记失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // This mutates the node the caller passed in, so that node must be the one
                        // stored at position.
                        node.setSymbol("symbol");
                        adapter.getData().set(position, node);
                        adapter.notifyItemChanged(position);
                        mRootView.actionShow(true, "标记成功");
                    }
                });
    }

    //取消标记
    public void cancelPickupMark(int position, SecondTakeNode node) {
        // Calls cancelTask with the mall code. On success the symbol becomes an empty string,
        // which reverses markPickup's flag.
        mModel.cancelTask(node.getMallCode())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                        mRootView.actionShow(false, "取消标记失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        node.setSymbol("");
                        adapter.getData().set(position, node);
                        adapter.notifyItemChanged(position);
                        mRootView.actionShow(true, "取消标记成功");
                    }
                });
    }

    //查询分发员信息
    public void loadCouriers(int position, String expressCode, String dispatchId, boolean flag) {
        // The flag is sent to the model and echoed back to the view with position and dispatchId.
        // The view can then tie the courier list to the requesting row. A null payload produces no
        // view call.
        mModel.queryDispatcher(expressCode, flag)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<DispatcherBean>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<DispatcherBean> data) {
                        if (data.getData() != null) {
                            mRootView.showCourierData(position, data.getData().getExpressUserList(), dispatchId, flag);
                        }
                    }
                });
    }

    //指派快递员
    public void assignMall(int position, String courierId, String mallCode) {
        // Binds a courier to the mall code. On success the row's status becomes the distribution
        // message.
        mModel.bindCourier(courierId, mallCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                        mRootView.actionShow(false, "指派失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // The row is re-read and cast at position, so position must index a
                        // SecondTakeNode child. A parent row there would throw ClassCastException.
                        SecondTakeNode sNode = (SecondTakeNode) adapter.getData().get(position);
                        sNode.setMallStatus(MallStatus.distribution.getMsg());
                        adapter.getData().set(position, sNode);
                        adapter.notifyItemChanged(position);
                        mRootView.actionShow(true, "指派成功");
                    }
                });
    }

    //标记包裹揽收完成
    public void signFor(int position, String mallCode) {
        // Sends the mall code to deleteRecord. On success the row is kept and its status becomes
        // the picked message, with only that row redrawn.
        mModel.deleteRecord(mallCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                        mRootView.actionShow(false, "签收失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // Same cast precondition as assignMall. The stored status is the display
                        // message of MallStatus.picked.
                        SecondTakeNode sNode = (SecondTakeNode) adapter.getData().get(position);
                        sNode.setMallStatus(MallStatus.picked.getMsg());
                        adapter.getData().set(position, sNode);
                        adapter.notifyItemChanged(position);
                        mRootView.actionShow(true, "签收成功");
                    }
                });
    }
}
