/*
 * Pages through the parcel management list for a storage, ten rows at a time, appending each page
 * to an injected list shown by an injected adapter. The page field is state shared between calls:
 * a refresh resets it, and each full page moves it forward. A short page tells the view there is
 * no more data. Failures redraw the list and pass the message to the view.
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
import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.ui.adapter.PackManageAdapter;

import app.contract.PackManageQueryModel;
import app.contract.NoMoreDataView;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PackManagePresenter extends BasePresenter<PackManageQueryModel, NoMoreDataView> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;


    @Inject
    public List<PackManageEntity> items;
    @Inject
    public PackManageAdapter adapter;

    // 下一次请求的页码
    public int page = 1;

    @Inject
    public PackManagePresenter(PackManageQueryModel model, NoMoreDataView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * currentPage is passed to the model as given, separately from the page counter. Example: page
     * is 1 and ten rows come back, so they are appended and page becomes 2. The next call gets
     * seven rows, appends them, calls loadNoMoreData and leaves page at 2.
     */
    public void loadPackManageList(String storageId, String currentPage, boolean isRefresh) {
        // A refresh empties the list and resets to page 1 before the request is sent. The adapter
        // is notified here, so the list view never reads rows that are gone.
        if (isRefresh) {
            items.clear();
            adapter.notifyDataSetChanged();
            page = 1;
        }
        mModel.getPackManageList(storageId, currentPage, page, 10).compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<List<PackManageEntity>>(errorHandler) {
                    @Override
                    public void onSuccess(BaseResponse<List<PackManageEntity>> response) {
                        // A null payload ends here without notifying the adapter or the view.
                        if (response.getData() == null) {
                            return;
                        }

                        if (response.getData() != null) {
                            List<PackManageEntity> list = response.getData();

                            items.addAll(list);
                            if (list.size() < 10) {
                                mRootView.loadNoMoreData();
                            } else {
                                page++;
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // Redraws whatever rows are present, which after a refresh is an empty list.
                    @Override
                    public void onFailure(int code, String message) {
                        adapter.notifyDataSetChanged();
                        mRootView.showMessage(message);
                    }
                });
    }

}
