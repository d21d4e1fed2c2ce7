/*
 * View callback reporting whether an add succeeded, along with an error message.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface AddResultView extends IView {
    void addSuccess(boolean isAddSuccess, String errMsg);
}
