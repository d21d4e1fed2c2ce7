/*
 * View callbacks signalling login success or failure; neither one carries any data.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface LoginView extends IView {
        void loginSuccess();

void loginFail();
}
