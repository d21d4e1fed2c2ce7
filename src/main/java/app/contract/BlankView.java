/*
 * Marker view contract that adds no methods beyond the framework's IView.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface BlankView extends IView {
}
