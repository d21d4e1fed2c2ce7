package com.ui.dialog;

/**
 * Click on a MessageDialog button. which is DialogInterface.BUTTON_NEGATIVE or BUTTON_POSITIVE,
 * text the button's text; checked is always null here (the dialog has no check items).
 */
public interface ButtonClickListener {
    void onClick(MessageDialog dialog, int which, CharSequence text, boolean[] checked);
}
