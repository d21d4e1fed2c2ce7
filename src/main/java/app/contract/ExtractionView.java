/*
 * View callbacks for a returned extraction entity and a change notice that takes no arguments.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;

public interface ExtractionView extends IView {
    void actionSuccess(ExtractionEntity entity);
    void changSuccess();
}
