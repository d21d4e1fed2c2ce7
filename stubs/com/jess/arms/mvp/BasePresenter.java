// Stands in for MVPArms (com.jess.arms), written from the app's callers.
package com.jess.arms.mvp;

import org.simple.eventbus.EventBus;

/** Holds the model and the view; registers itself on the event bus from construction to onDestroy. */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    @Override
    public void onStart() {
        if (useEventBus()) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) EventBus.getDefault().unregister(this);
        if (mModel != null) mModel.onDestroy();
    }

    public boolean useEventBus() {
        return true;
    }
}
