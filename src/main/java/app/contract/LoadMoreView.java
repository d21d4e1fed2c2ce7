/*
 * View contract that adds one callback, loadNoMoreData, to the base IView.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface LoadMoreView extends IView {
    void loadNoMoreData();
}
