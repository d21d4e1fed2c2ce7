package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.SearchCompanyEntity;
import com.ixriza.post.mvp.model.entity.WaitSendEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * Pending-send calls: find a company by postId, send one item, and list them per organId.
 */
public interface WaitSendActionModel extends IModel {
    Observable<BaseResponse<SearchCompanyEntity>> getCompany(String postId);
    /**
     * Sends one item, identified by postId, alipayUserId and phone.
     */
    Observable<BaseResponse<Object>> sendWaitSend(String postId, String alipayUserId, String phone);
    Observable<BaseResponse<List<WaitSendEntity>>> getWaitSendList(String organId);
}
