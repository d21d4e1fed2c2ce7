/*
 * View contract for the shelf screen that adds nothing to IView.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ShelfActivityView extends IView {

}
