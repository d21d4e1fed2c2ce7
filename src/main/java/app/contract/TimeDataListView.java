/*
 * View callback that receives the list of time nodes to display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.FirstNode;

import java.util.List;

public interface TimeDataListView extends IView {
    void setTimeData(List<FirstNode> data);
}
