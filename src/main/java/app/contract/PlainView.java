/*
 * View contract with no callbacks of its own beyond IView.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface PlainView extends IView {

}
