/*
 * Activity-scoped presenter that fetches a post station's nodes through the model, copies them
 * into the shared firstNodes list, refreshes timeAdapter, and passes the result to the view. A
 * failed request is ignored, leaving the list and the view as they were.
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

import app.contract.FirstNodeQueryModel;
import app.contract.TimeDataListView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TodayMallTaskPresenter extends BasePresenter<FirstNodeQueryModel, TimeDataListView> {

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

    public TodayMallTaskPresenter(FirstNodeQueryModel model, TimeDataListView timeDataListView) {
        super(model, timeDataListView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadTodayMallTasks(String postStationId) {
        mModel.getFirstNodes(postStationId)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<List<FirstNode>>(this.errorHandler) {

                    @Override
                    public void onSuccess(BaseResponse<List<FirstNode>> response) {
                        List<FirstNode> data = response.getData();
                        // A null payload becomes an empty list, so firstNodes is cleared and the
                        // view gets an empty list rather than null.
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        firstNodes.clear();
                        firstNodes.addAll(data);
                        // 刷新任务列表
                        timeAdapter.notifyDataSetChanged();
                        // The view receives the response list data, not firstNodes, so later
                        // changes to firstNodes do not alter the list the view was handed.
                        mRootView.setTimeData(data);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                });
    }
}
