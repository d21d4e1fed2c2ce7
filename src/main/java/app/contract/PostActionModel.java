package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.PostEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * Post operations, each returning a BaseResponse Observable; the list queries take a user id and
 * post ids.
 */
public interface PostActionModel extends IModel {
    Observable<BaseResponse<Object>> confirmPost(String userId);
    /**
     * queryPostsByIds and queryPosts take the same parameters and return the same result type.
     */
    Observable<BaseResponse<List<PostEntity>>> queryPostsByIds(String alipayuserID, List<String> postIds);
    Observable<BaseResponse<List<PostEntity>>> queryPosts(String alipayuserID, List<String> postIds);

    Observable<BaseResponse<Object>> cancelPost(String userId);

    Observable<BaseResponse<Object>> deletePost(String userId);

    Observable<BaseResponse<Object>> queryPost(String userId);

    Observable<BaseResponse<Object>> submitPost(String userId);
}
