package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.ShelfBean;

import io.reactivex.Observable;

/**
 * Shelf operations; saveShelf takes a single-shelf flag, a count, a shelf number and name, and the
 * storage id.
 */
public interface ShelfOperationModel extends IModel {


    Observable<BaseResponse<Object>> saveShelf(boolean single ,int addNumber ,int shelfNumber,String shelfName,String storageId);

    /**
     * Sets the open state of the shelf identified by storageShelfCode.
     */
    Observable<BaseResponse<Object>> updateShelfState(String storageShelfCode,boolean open);

    Observable<BaseResponse<Object>> updateShelfLayer(String storageShelfCode,int number);

    Observable<BaseResponse<ShelfBean>> getShelf(String storageId);

    Observable<BaseResponse<Object>> unbindShelf(String storageShelfCode);

}
