/*
 * Backs the screen where a parcel is put on a shelf. It reads a phone number from an uploaded
 * image, looks up the carrier company for a tracking number, loads all shelves and the layers of
 * one shelf, and saves the parcel with its company, phone, shelf and layer. Each call runs through
 * the model, an RxUtils transformer and a BaseObserver sharing errorHandler; failures show the
 * server message as a toast, and results go to the view through setPhone, setCompany,
 * showAllShelf, showAllLayers or warehousing. In loadShelves, loadLayers and searchCompany a
 * response without data returns without touching the view, while recognizePhone clears the phone
 * instead.
 */
package com.ixriza.post.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixriza.post.app.BaseObserver;
import com.ixriza.post.app.utils.RxUtils;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.SearchCompanyEntity;
import com.ixriza.post.mvp.model.entity.ShelfBean;
import com.ixriza.post.mvp.model.entity.ShelfEntity;

import app.contract.CompanyShelfModel;
import app.contract.ShelfView;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PackWarehousingPresenter extends BasePresenter<CompanyShelfModel, ShelfView> {
    /**
     * Passed to each BaseObserver; it is not set in the constructor, so it must be assigned before
     * any request.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public PackWarehousingPresenter(CompanyShelfModel model, ShelfView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 识别电话号码
     *
     * @param file
     */
    public void recognizePhone(File file) {
        // Uses the NoRetryNoLoad transformer, unlike the shelf, company and save calls, which use
        // applySchedulers.
        mModel.uploadFile(file)
                .compose(RxUtils.applySchedulersNoRetryNoLoad(mRootView))
                .subscribe(new BaseObserver<List<String>>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        // Takes only the first recognized string: ["A", "B"] gives "A"; a null or
                        // empty list gives "", so the view's phone is set to empty.
                        if (response.getData() != null && response.getData().size() > 0) {
                            mRootView.setPhone(response.getData().get(0));
                        } else {
                            mRootView.setPhone("");

                        }
                    }
                });
    }


    /**
     * 加载全部货架
     *
     * @param expressSn
     */
    public void loadShelves(String expressSn) {
        // The tracking number selects the shelves; the list is passed to showAllShelf as it comes,
        // including null.
        mModel.getShelfLayers(expressSn)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<ShelfBean>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<ShelfBean> response) {
                        if (response.getData() == null)
                            return;
                        // Reads getStorageShelfList, while loadLayers reads getStorageShelfLayers
                        // from the same ShelfBean type.
                        List<ShelfEntity> storageShelfList = response.getData().getStorageShelfList();
                        mRootView.showAllShelf(storageShelfList);
                    }
                });
    }


    /**
     * 加载货架明细
     */
    public void loadShelfDetail(String shelfId) {
        mModel.getShelf(shelfId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<ShelfBean>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<ShelfBean> response) {
                        // Null data ends the handler before the list is read.
                        if (response.getData() == null)
                            return;
                        ShelfBean entity = response.getData();
                        List<ShelfEntity> storageShelfList = entity.getStorageShelfList();
                    }
                });
    }

    /**
     * 搜索寄件公司
     *
     * @param expressSn 快递单号
     */
    public void searchCompany(String expressSn) {
        mModel.getCompany(expressSn)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<SearchCompanyEntity>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<SearchCompanyEntity> response) {
                        // A missing body or a null name list returns without calling setCompany,
                        // so the view keeps its earlier company.
                        if (response.getData() == null || response.getData().getExpressName() == null)
                            return;
                        // A list like ["X", "Y"] sets "X"; an empty list sets "".
                        if (response.getData().getExpressName().size() > 0) {
                            // Only the first name is used.
                            mRootView.setCompany(response.getData().getExpressName().get(0));
                        } else {
                            mRootView.setCompany("");
                        }
                    }
                });
    }

    /**
     * 查询单个货架层数
     *
     * @param shelfId 货架id
     */
    public void loadLayers(String shelfId) {
        // Queries by shelf id through getShelfByCode and forwards that shelf's layer list to
        // showAllLayers.
        mModel.getShelfByCode(shelfId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<ShelfBean>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<ShelfBean> response) {
                        if (response.getData() == null)
                            return;
                        ShelfBean entity = response.getData();
                        List<ShelfEntity> storageShelfList = entity.getStorageShelfLayers();
                        mRootView.showAllLayers(storageShelfList);
                    }
                });
    }

    /**
     * 包裹入库
     *
     * @param expressSn 快递号
     * @param company   快递公司
     * @param phone     手机号码
     * @param shelfId   货架id
     * @param shelfCode 货架编号
     * @param layershlayerf   层
     */
    public void warehousePack(String expressSn, String company, String phone, String shelfId, String shelfCode, String layershlayerf) {
        // The six arguments are forwarded to saveCompanyShelf unchanged and in the same order.
        mModel.saveCompanyShelf(expressSn, company, phone, shelfId, shelfCode,layershlayerf)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseObserver<Object>(errorHandler) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                       // The view gets false with the server's code on failure and true with 0 on
                       // success, so it can branch on the boolean alone.
                       mRootView.warehousing(false,code);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        mRootView.warehousing(true,0);
                    }
                });
    }
}
