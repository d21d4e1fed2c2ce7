/*
 * View contract with no callbacks beyond those IView declares.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface TestView extends IView {
}
