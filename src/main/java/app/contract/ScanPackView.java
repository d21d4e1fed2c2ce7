/*
 * Marker view contract with no methods beyond the framework's IView.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ScanPackView extends IView {
}
