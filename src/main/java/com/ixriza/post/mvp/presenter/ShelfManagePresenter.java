/*
 * Presenter for a fragment's shelf management screen. It sends add, load, delete, renumber and
 * enable/disable requests through the model and mirrors each result into the shared shelfList and
 * shelfAdapter. Every request composes the model's observable with an RxUtils scheduler
 * transformer bound to the view, then subscribes a BaseObserver built with errorHandler. Each
 * operation except loading reports its outcome through mRootView.addSuccess, and every failure
 * also toasts the returned message. loadShelves builds shelfList as one blank ShelfEntity at index
 * 0 followed by the loaded shelves, and the position-based methods index into that same list.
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
import com.ixriza.post.mvp.model.entity.ShelfBean;
import com.ixriza.post.mvp.model.entity.ShelfEntity;
import com.ixriza.post.mvp.ui.adapter.ShelfAdapter;

import app.contract.AddResultView;
import app.contract.ShelfOperationModel;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@FragmentScope
public class ShelfManagePresenter extends BasePresenter<ShelfOperationModel, AddResultView> {
    /**
     * Passed to every BaseObserver created below; onDestroy sets it to null, so any request
     * started after that gets a null handler.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;
    /**
     * Neither this list nor shelfAdapter is set by the constructor, so both must be assigned
     * before loadShelves or any success callback runs, or those calls throw NullPointerException.
     */
    public List<ShelfEntity> shelfList;

    public ShelfAdapter shelfAdapter;

    public ShelfManagePresenter(ShelfOperationModel model, AddResultView shelfView) {
        super(model, shelfView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * shelfGridList is passed to the model unchanged; only a successful save triggers a reload, so
     * a failed add leaves the current list on screen.
     */
    public void addShelf(boolean isStandard, int layerNumber, int shelfNumber, String shelfGridList, String warehouseId) {
        mModel
                .saveShelf(isStandard, layerNumber, shelfNumber, shelfGridList, warehouseId)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showLong(message);
                        mRootView.addSuccess(false, "货架添加失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        mRootView.addSuccess(true, "货架添加成功");
                        // 更新货架列表
                        loadShelves(warehouseId);
                    }
                });
    }


    public void loadShelves(String warehouseId) {
        // Clearing and notifying before the request empties the displayed list at once, so the
        // screen stays empty while loading and also if the load fails.
        shelfList.clear();
        shelfAdapter.notifyDataSetChanged();
        mModel
                .getShelf(warehouseId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<ShelfBean>(errorHandler) {

                    @Override
                    public void onSuccess(BaseResponse<ShelfBean> response) {
                        if (response.getData() != null) {
                            List<ShelfEntity> temp = response.getData().getStorageShelfList();
                            // Loaded entries are tagged item type 1, while the blank entry added
                            // below keeps its default type, so the two kinds differ in the
                            // adapter's data.
                            for (ShelfEntity shelfEntity : temp) {
                                shelfEntity.setItemType(1);
                            }
                            // The blank entry is added only when at least one shelf came back:
                            // three shelves give [blank, s1, s2, s3] with size 4, while zero
                            // shelves leave the list empty.
                            if (temp.size() > 0) {
                                shelfList.add(new ShelfEntity());
                                shelfList.addAll(temp);
                            }
                            shelfAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtils.showLong(msg);
                    }
                });
    }


    /**
     * position indexes shelfList, which holds the blank entry at index 0, so the first real shelf
     * is at position 1.
     */
    public void deleteShelf(String shelfId, int position) {
        mModel
                .unbindShelf(shelfId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showLong(message);
                        mRootView.addSuccess(false, "货架删除失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        shelfList.remove(position);
                        shelfAdapter.notifyItemRemoved(position);
                        // A size of 1 after removal means only the blank entry is left, so it goes
                        // too: deleting s1 at position 1 from [blank, s1] leaves [blank], and then
                        // [].
                        if (shelfList.size() == 1) {
                            shelfList.remove(0);
                            shelfAdapter.notifyItemRemoved(0);
                        }
                        mRootView.addSuccess(true, "货架删除成功");
                    }
                });
    }


    /**
     * The shelf code is read at call time, and the new shelfNumber is written into the entry at
     * the same position only after the server accepts it.
     */
    public void modifyShelfNumber(int position, int shelfNumber) {
        mModel
                .updateShelfLayer(shelfList.get(position).getShelfCode(), shelfNumber)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showLong(message);
                        mRootView.addSuccess(false, "修改失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        Timber.tag(TAG).d("更新成功");
                        ShelfEntity shelf = shelfList.get(position);
                        shelf.setShelfNumber(shelfNumber);
                        // set stores the same object back at its index; notifyItemChanged then
                        // redraws only that row instead of the whole list.
                        shelfList.set(position, shelf);
                        shelfAdapter.notifyItemChanged(position);
                        mRootView.addSuccess(true, "修改成功");
                    }
                });
    }

    /**
     * Follows the same flow as modifyShelfNumber but updates the open flag; isOpen decides which
     * success or failure message goes to the view.
     */
    public void setShelfOpen(int position, boolean isOpen) {
        mModel
                .updateShelfState(shelfList.get(position).getShelfCode(), isOpen)
                .compose(RxUtils.applySchedulersNoRetry(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        Timber.tag(TAG).d("更新成功");
                        ShelfEntity shelf = shelfList.get(position);
                        shelf.setOpen(isOpen);

                        shelfList.set(position, shelf);
                        shelfAdapter.notifyItemChanged(position);
                        if (isOpen) {
                            mRootView.addSuccess(true, "启用成功");
                        } else {
                            mRootView.addSuccess(true, "禁用成功");
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showLong(message);
                        if (isOpen) {
                            mRootView.addSuccess(false, "启用失败");
                        } else {
                            mRootView.addSuccess(false, "禁用失败");
                        }
                    }
                });
    }
}
