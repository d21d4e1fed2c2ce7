package app.contract;

import com.jess.arms.mvp.IModel;
import com.ixriza.post.mvp.model.entity.BaseResponse;
import com.ixriza.post.mvp.model.entity.FirstNode;

import java.util.List;

import io.reactivex.Observable;

/**
 * Loads the first-level nodes for one storage id.
 */
public interface FirstNodeModel extends IModel {
    Observable<BaseResponse<List<FirstNode>>> getFirstNodes(String storageId);
}
