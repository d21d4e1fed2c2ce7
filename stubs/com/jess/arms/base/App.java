// Stands in for MVPArms (com.jess.arms), written from the app's callers.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/** An application that holds the app component. */
public interface App {
    AppComponent getAppComponent();
}
