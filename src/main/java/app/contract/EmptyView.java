/*
 * View contract that adds no methods to IView.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface EmptyView extends IView {
}
