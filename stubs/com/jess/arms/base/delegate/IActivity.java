// Stands in for MVPArms (com.jess.arms), written from the app's callers.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

/** The steps BaseActivity runs in onCreate: inject, give the layout, set up. */
public interface IActivity {
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /** The layout to show, or 0 when the activity sets its content itself. */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    default boolean useEventBus() {
        return true;
    }

    /** Whether the app's fragment lifecycle callbacks are registered on this activity. */
    default boolean useFragment() {
        return true;
    }
}
