// Stands in for MVPArms (com.jess.arms), written from the app's callers.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
