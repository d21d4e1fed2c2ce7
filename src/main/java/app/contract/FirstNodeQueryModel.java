package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.FirstNode;

import java.util.List;

import io.reactivex.Observable;

/**
 * Same single first-node lookup as FirstNodeModel, keyed by storage id.
 */
public interface FirstNodeQueryModel extends IModel {
    Observable<BaseResponse<List<FirstNode>>> getFirstNodes(String storageId);
}
