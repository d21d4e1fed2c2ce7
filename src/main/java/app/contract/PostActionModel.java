/*
 * Post calls are split by key. Confirm and cancel take a package id, while delete, query and
 * submit take a mall code. The two list queries return PostEntity lists filtered by storage id and
 * package statuses.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.PostEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * Post operations, each returning a BaseResponse Observable; the list queries take a storage id and
 * package statuses.
 */
public interface PostActionModel extends IModel {
    Observable<BaseResponse<Object>> confirmPost(String packageId);
    /**
     * Has the same parameters and result type as queryPosts below, so a caller must choose between
     * them by name.
     */
    Observable<BaseResponse<List<PostEntity>>> queryPostsByIds(String storageId, List<String> packageStatusList);
    Observable<BaseResponse<List<PostEntity>>> queryPosts(String storageId, List<String> packageStatusList);

    Observable<BaseResponse<Object>> cancelPost(String packageId);

    Observable<BaseResponse<Object>> deletePost(String mallCode);

    Observable<BaseResponse<Object>> queryPost(String mallCode);

    Observable<BaseResponse<Object>> submitPost(String mallCode);
}
