/*
 * Activity-scoped presenter that loads a post station's nodes and pushes them into both a shared
 * list and the view. loadTodayDeliverTasks fetches them through the model, replaces the contents
 * of firstNodes with the response data, notifies timeAdapter, and then hands firstNodes to the
 * view. A failed request changes nothing.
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
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.ui.adapter.TimeAdapter;

import app.contract.FirstNodeModel;
import app.contract.TimeDataView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TodayDeliverTaskPresenter extends BasePresenter<FirstNodeModel, TimeDataView> {

    /**
     * Read each time a request subscribes, and set to null in onDestroy.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public TimeAdapter timeAdapter;
    /**
     * Neither this list nor timeAdapter is set by the constructor; both must be assigned before a
     * successful response arrives, or onSuccess throws NullPointerException.
     */
    public List<FirstNode> firstNodes;

    public TodayDeliverTaskPresenter(FirstNodeModel model, TimeDataView timeDataView) {
        super(model, timeDataView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
    public void loadTodayDeliverTasks(String postStationId) {
        mModel.getFirstNodes(postStationId)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<List<FirstNode>>(this.errorHandler) {
                    @Override
                    public void onSuccess(BaseResponse<List<FirstNode>> response) {
                        // Clearing comes before the null check, so a response with no data still
                        // empties the list and the view then receives an empty firstNodes.
                        firstNodes.clear();
                        if (response.getData() != null) {
                            firstNodes.addAll(response.getData());
                        }
                        // 刷新任务列表
                        timeAdapter.notifyDataSetChanged();
                        // The view is given the firstNodes reference itself, not the response's
                        // own list.
                        mRootView.setTimeData(firstNodes);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                });
    }
}
