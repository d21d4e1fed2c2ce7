package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.ShelfBean;

import io.reactivex.Observable;

/**
 * Shelf operations; saveShelf takes an open flag, row and column counts, a type and a number.
 */
public interface ShelfOperationModel extends IModel {


    Observable<BaseResponse<Object>> saveShelf(boolean open ,int rows ,int cols,String type,String number);

    /**
     * Sets the open state of the shelf identified by shelfID.
     */
    Observable<BaseResponse<Object>> updateShelfState(String shelfID,boolean open);

    Observable<BaseResponse<Object>> updateShelfLayer(String shelfID,int number);

    Observable<BaseResponse<ShelfBean>> getShelf(String userId);

    Observable<BaseResponse<Object>> unbindShelf(String deviceId);

}
