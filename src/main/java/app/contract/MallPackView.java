/*
 * View contract with no callbacks beyond those IView provides.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface MallPackView extends IView {
}
