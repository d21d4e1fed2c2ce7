/*
 * Runs the packages-awaiting-delivery screen. It fetches time-bucket parent nodes, fetches the
 * packages under one bucket (by courier or by distributor), looks up couriers, and sends
 * per-package actions: mark, unmark, reject and assign. Every request is passed through
 * RxUtils.applySchedulers with the root view. Its result goes to a BaseObserver built with the
 * injected errorHandler, and each onFailure shows the server message as a toast. Bucket lists and
 * courier lists are handed to the view. Package lists and status changes are written directly into
 * the injected WaitDeliverAdapter, so each parentPos or position argument must index that
 * adapter's current getData() list.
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
import app.contract.CourierTraceView;
import app.contract.DeliveryTraceModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.DispatcherBean;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.model.entity.PackStatus;
import com.ixriza.post.mvp.model.entity.SecondDeliverNode;
import com.ixriza.post.mvp.ui.adapter.node.WaitDeliverAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 待派件包裹信息查询Presenter
 */
@FragmentScope
public class WaitDeliverPresenter extends BasePresenter<DeliveryTraceModel, CourierTraceView> {
    /**
     * Field-injected collaborators. Only errorHandler is used here, and it is given to every
     * BaseObserver this presenter creates.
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
     * The tree adapter that every load and every package action mutates in place. Indexes passed
     * into these methods refer to its getData() list at the moment the response arrives.
     */
    @Inject
    public WaitDeliverAdapter adapter;

    /**
     * Constructor injection passes the model and view to BasePresenter, which exposes them as
     * mModel and mRootView.
     */
    @Inject
    public WaitDeliverPresenter(DeliveryTraceModel model, CourierTraceView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the handler reference is dropped. A request started after
        // this would build its observer with a null handler.
        super.onDestroy();
        this.errorHandler = null;
    }

    //获取包裹时间段数据
    public void loadTimeData(String startDate) {
        // The bucket list goes to the view exactly as the server sent it, null included. There is
        // no empty check here, unlike the child loaders below.
        mModel.getFirstNodes(startDate)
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
    public void loadPackNodes(int parentPos, String time, String courierId, boolean isFirstLoad) {
        // Loads the child packages for one time bucket and one courier, then attaches them under
        // the parent node at parentPos.
        mModel.getSecondNodes(time, courierId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<List<SecondDeliverNode>>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<SecondDeliverNode>> data) {
                        List<SecondDeliverNode> list = data.getData();
                        // A null payload is treated as an empty list, so both cases take the same
                        // no-data branch.
                        if (data.getData() == null) {
                            list = new ArrayList<>();
                        }
                        // With no packages, the adapter is left untouched and the parent keeps its
                        // previous children. The toast appears only when isFirstLoad is false, so
                        // an automatic first load stays silent.
                        if (list.size() == 0) {
                            if (!isFirstLoad)
                                ToastUtils.showShort("当前时间段没有包裹信息");
                            return;
                        }
                        // The parent's children are replaced first and then it is expanded while
                        // the others collapse. For example, parentPos 2 with three packages leaves
                        // node 2 showing those three rows.
                        adapter.nodeReplaceChildData(adapter.getData().get(parentPos), list);
                        adapter.expandAndCollapseOther(parentPos, false, true, true, true, 200, 200);
                    }
                });
    }

    //获取分发员包裹
    public void loadDistributorNodes(int parentPos, String time, String distributorId, boolean isFirstLoad) {
        // Same flow as loadPackNodes, except the model is queried by distributor id through
        // getSecondNodesByCode.
        mModel.getSecondNodesByCode(time, distributorId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<List<SecondDeliverNode>>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<SecondDeliverNode>> data) {
                        List<SecondDeliverNode> list = data.getData();
                        if (data.getData() == null) {
                            list = new ArrayList<>();
                        }
                        if (list.size() == 0) {
                            if (!isFirstLoad)
                                ToastUtils.showShort("当前时间段没有包裹信息");
                            return;
                        }
                        // Replaces and expands under parentPos just as the courier variant does,
                        // so both loaders share the same adapter rules.
                        adapter.nodeReplaceChildData(adapter.getData().get(parentPos), list);
                        adapter.expandAndCollapseOther(parentPos, false, true, true, true, 200, 200);
                    }
                });
    }

    //标记包裹
    public void markPackage(int position, SecondDeliverNode node) {
        // Sends the package id to the model's cancelDelivery. On success, the row at position is
        // flagged with the symbol text.
        mModel.cancelDelivery(node.getPackageId())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                        // On failure, the server message is shown first, then the view gets a
                        // false result with fixed text.
                        mRootView.actionShow(false, "标记失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // This mutates the node the caller passed in, not the one read from the
                        // adapter. The caller must therefore pass the node that sits at position.
                        node.setSymbol("symbol");
                        adapter.getData().set(position, node);
                        adapter.notifyItemChanged(position);
                        mRootView.actionShow(true, "标记成功");
                    }
                });
    }

    //标记拒收
    public void rejectPackage(int position, SecondDeliverNode node) {
        // Sends the package id to deleteDelivery and, on success, marks the row as rejected.
        mModel.deleteDelivery(node.getPackageId())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                        mRootView.actionShow(false, "拒收失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // The row is re-read at position and cast, so position must point to a
                        // SecondDeliverNode child row. A parent row there would throw
                        // ClassCastException.
                        SecondDeliverNode sNode = (SecondDeliverNode) adapter.getData().get(position);
                        // The stored status is the display message of PackStatus.rejected, not the
                        // enum itself.
                        sNode.setPackageStatus(PackStatus.rejected.getMsg());
                        adapter.getData().set(position, sNode);
                        adapter.notifyItemChanged(position);
                        mRootView.actionShow(true, "拒收成功");
                    }
                });
    }

    //取消标记
    public void cancelMark(int position, SecondDeliverNode node) {
        // Calls confirmDelivery with the package id. On success it clears the symbol to an empty
        // string, which reverses markPackage's flag on the row.
        mModel.confirmDelivery(node.getPackageId())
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
    public void loadCouriers(int position, String expressCode, String dispatchId, boolean type) {
        // The type flag is sent to the model and echoed back to the view together with position
        // and dispatchId. The view can then match the courier list to the row and mode that asked
        // for it.
        mModel.getDispatcher(expressCode, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<DispatcherBean>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<DispatcherBean> data) {
                        // A null payload produces no view call and no message.
                        if (data.getData() != null) {
                            mRootView.showCourierData(position, data.getData().getExpressUserList(), dispatchId, type);
                        }
                    }
                });
    }

    //包裹指派给快递员
    public void assignPackage(int position, String courierId, String packageId) {
        // Assigns the package to the courier. On success the row's status becomes the delivered
        // message and only that row is redrawn.
        mModel.submitDelivery(courierId, packageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                        mRootView.actionShow(false, "指派失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // Same precondition as rejectPackage: position must index a
                        // SecondDeliverNode in the adapter's data.
                        SecondDeliverNode sNode = (SecondDeliverNode) adapter.getData().get(position);
                        sNode.setPackageStatus(PackStatus.delivered.getMsg());
                        adapter.getData().set(position, sNode);
                        adapter.notifyItemChanged(position);
                        mRootView.actionShow(true, "指派成功");
                    }
                });
    }
}
