/*
 * View callback signalling that loading found no further data to show.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface NoMoreDataView extends IView {
    void loadNoMoreData();
}
