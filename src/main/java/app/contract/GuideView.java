/*
 * View contract with no methods of its own beyond IView.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface GuideView extends IView {
}
