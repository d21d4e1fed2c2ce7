/*
 * Marker view contract that adds no callbacks to those IView declares.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface AutoSignView extends IView {

}
