/*
 * View contract that adds no callbacks to IView.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface TaskView extends IView {
}
