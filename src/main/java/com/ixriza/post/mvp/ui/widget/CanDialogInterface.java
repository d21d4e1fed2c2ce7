/*
 * Declares callback interfaces for MessageDialog that pass the dialog itself as the first
 * argument. This lets one listener serve several dialogs and act on the dialog that fired.
 */
package com.ixriza.post.mvp.ui.widget;

import android.view.KeyEvent;

import com.ui.dialog.MessageDialog;

/**
 * Callback types that receive the MessageDialog instance that fired them.
 */
public interface CanDialogInterface {
    interface OnKeyListener {
        boolean onKey(MessageDialog dialog, int keyCode, KeyEvent event);
    }

    interface OnClickListener {
        void onClick(MessageDialog dialog, int which, CharSequence title, boolean[] isCheckId);
    }

    interface OnMultiChoiceClickListener {
        void onClick(MessageDialog dialog, int which, boolean isChecked);
    }

    interface OnDismissListener {
        void onDismiss(MessageDialog dialog);
    }

    interface OnShowListener {
        void onShow(MessageDialog dialog);
    }
}
