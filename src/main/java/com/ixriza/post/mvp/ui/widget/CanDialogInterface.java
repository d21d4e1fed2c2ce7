package com.ixriza.post.mvp.ui.widget;

import android.view.KeyEvent;

/**
 * Callback types that receive the CanDialog instance that fired them.
 */
public interface CanDialogInterface {
    interface OnKeyListener {
        boolean onKey(CanDialog dialog, int keyCode, KeyEvent event);
    }

    interface OnClickListener {
        void onClick(CanDialog dialog, int which, CharSequence title, boolean[] isCheckId);
    }

    interface OnMultiChoiceClickListener {
        void onClick(CanDialog dialog, int which, boolean isChecked);
    }

    interface OnDismissListener {
        void onDismiss(CanDialog dialog);
    }

    interface OnShowListener {
        void onShow(CanDialog dialog);
    }
}
