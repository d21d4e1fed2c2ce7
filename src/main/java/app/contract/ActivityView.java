/*
 * View contract whose implementers must also return an Activity from getActivity.
 */
package app.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityView extends IView {
    Activity getActivity();
}
