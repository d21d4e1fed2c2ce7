/*
 * Manages the shelves of a storage: it creates shelves, lists them, removes one, opens or closes
 * one, and changes a shelf's layer count. Each method puts its arguments in a new map, converts it
 * with RequestBodyUtils, and returns the PackApi Observable. updateShelfState is the only method
 * that picks between two endpoints. Shelves are addressed by storageId for creation and listing,
 * and by storageShelfCode for each later change.
 */
package com.ixriza.post.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixriza.post.app.utils.RequestBodyUtils;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.ShelfBean;

import app.contract.ShelfOperationModel;
import app.di.model.api.PackApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ShelfManageModel extends BaseModel implements ShelfOperationModel {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public ShelfManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 保存货架
     * @param single  true 时 type 为 "one"，false 时为 "more"
     * @param addNumber 添加个数
     * @param shelfNumber 层数
     * @param shelfName 货架名称，为空时不提交
     * @param storageId 驿站id
     */
    @Override
    public Observable<BaseResponse<Object>> saveShelf(boolean single, int addNumber, int shelfNumber,
                                                      String shelfName, String storageId) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("type",single? "one":"more");
        // addNumber and shelfNumber are boxed Integers sent as given, and zero or negative values
        // are not rejected here. For example, single=false, addNumber=3 and shelfNumber=4 send
        // type "more", addNumber 3 and shelfNumber 4.
        stringMap.put("addNumber",addNumber);
        stringMap.put("shelfNumber",shelfNumber);
        stringMap.put("storageId",storageId);
        // TextUtils.isEmpty treats both null and "" as empty, so either one leaves shelfName out.
        if(!TextUtils.isEmpty(shelfName)){
            stringMap.put("shelfName",shelfName);
        }
        return mRepositoryManager.obtainRetrofitService(PackApi.class).addShelf(RequestBodyUtils.getRequestBody(stringMap));
    }


    @Override
    public Observable<BaseResponse<ShelfBean>> getShelf(String storageId) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("storageId",storageId);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).getListShelf(RequestBodyUtils.getRequestBody(stringMap));
    }

    @Override
    public Observable<BaseResponse<Object>> unbindShelf(String storageShelfCode) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("storageShelfCode",storageShelfCode);
        // Removes the shelf through deletedShelf using only its storageShelfCode.
        return mRepositoryManager.obtainRetrofitService(PackApi.class).deletedShelf(RequestBodyUtils.getRequestBody(stringMap));
    }

    @Override
    public Observable<BaseResponse<Object>> updateShelfState(String storageShelfCode, boolean local) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("storageShelfCode",storageShelfCode);

        // local true posts to openShelf and false posts to closeShelf. Both endpoints get the same
        // single-key body.
        if(local) {
            return mRepositoryManager.obtainRetrofitService(PackApi.class).openShelf(RequestBodyUtils.getRequestBody(stringMap));
        }else {
            return mRepositoryManager.obtainRetrofitService(PackApi.class).closeShelf(RequestBodyUtils.getRequestBody(stringMap));
        }
    }
    @Override
    public Observable<BaseResponse<Object>> updateShelfLayer(String storageShelfCode, int number) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("storageShelfCode",storageShelfCode);
        // number is sent as a boxed Integer with no range check.
        stringMap.put("number",number);
        return mRepositoryManager.obtainRetrofitService(PackApi.class).updateShelfNumber(RequestBodyUtils.getRequestBody(stringMap));
    }

}
