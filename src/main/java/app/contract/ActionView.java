/*
 * View callback reporting whether an action succeeded, along with a message.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ActionView extends IView {
    void actionSuccess(boolean isSuccess,String message);
}
