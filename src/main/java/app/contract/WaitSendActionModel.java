package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.SearchCompanyEntity;
import com.ixriza.post.mvp.model.entity.WaitSendEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * Pending-send calls: find a company by express number, send one item, and list them per storage.
 */
public interface WaitSendActionModel extends IModel {
    Observable<BaseResponse<SearchCompanyEntity>> getCompany(String expressSn);
    /**
     * Sends one item, identified by mall code, express number and express name.
     */
    Observable<BaseResponse<Object>> sendWaitSend(String mallCode, String expressSn, String expressName);
    Observable<BaseResponse<List<WaitSendEntity>>> getWaitSendList(String storageId);
}
