/*
 * Builder only stores values until create(). create() builds a MessageDialog, whose constructor
 * has already inflated dialog_message, and fills the title, message and buttons. bindButton hides
 * a button whose text is null; otherwise a click dismisses first when asked to, then calls the
 * listener with BUTTON_NEGATIVE or BUTTON_POSITIVE. show() is create() followed by Dialog.show().
 * Changing the builder after create() does not affect a dialog that was already built.
 */
package com.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixriza.post.R;

/**
 * Message dialog with a title, a message and up to two buttons, built with {@link Builder}.
 */
public class MessageDialog extends Dialog {

    /**
     * The layout is set here so the findViewById calls in create() work right after construction.
     */
    public MessageDialog(Context context) {
        super(context, R.style.Photo_Choose_Dialog);
        setContentView(R.layout.dialog_message);
    }

    public static class Builder {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence negativeText;
        public boolean negativeDismiss;
        public ButtonClickListener negativeListener;
        public CharSequence positiveText;
        public boolean positiveDismiss;
        public ButtonClickListener positiveListener;
        /**
         * Defaults to true, so a dialog built without setCancelable can be closed by back and by
         * an outside touch.
         */
        public boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * @param dismiss whether a click closes the dialog (before the listener runs)
         * @param listener may be null: the button then only closes the dialog, if dismiss is set
         */
        public Builder setNegativeButton(CharSequence text, boolean dismiss, ButtonClickListener listener) {
            this.negativeText = text;
            this.negativeDismiss = dismiss;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Same contract as setNegativeButton; the text, dismiss flag and listener go to the tv_ok
         * view.
         */
        public Builder setPositiveButton(CharSequence text, boolean dismiss, ButtonClickListener listener) {
            this.positiveText = text;
            this.positiveDismiss = dismiss;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Also decides whether a touch outside closes the dialog.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Can be called more than once; each call builds a new dialog from the current field
         * values.
         */
        public MessageDialog create() {
            MessageDialog dialog = new MessageDialog(context);
            TextView tvTitle = dialog.findViewById(R.id.tv_title);
            TextView tvMessage = dialog.findViewById(R.id.tv_message);
            tvTitle.setText(title);
            // A null or empty title hides the title view: with "" the view is GONE, with "Note" it
            // is VISIBLE.
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            // The message view is never hidden, even when message is null.
            tvMessage.setText(message);
            // The negative button lives in tv_cancel and the positive one in tv_ok.
            bindButton(dialog, (TextView) dialog.findViewById(R.id.tv_cancel), DialogInterface.BUTTON_NEGATIVE,
                    negativeText, negativeDismiss, negativeListener);
            bindButton(dialog, (TextView) dialog.findViewById(R.id.tv_ok), DialogInterface.BUTTON_POSITIVE,
                    positiveText, positiveDismiss, positiveListener);
            // The divider between the buttons only makes sense when both are shown.
            dialog.findViewById(R.id.v_line).setVisibility(negativeText != null && positiveText != null ? View.VISIBLE : View.GONE);
            // The single cancelable flag drives both the back key and the outside touch.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }

        public MessageDialog show() {
            MessageDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private void bindButton(MessageDialog dialog, TextView button, int which, CharSequence text,
                                boolean dismiss, ButtonClickListener listener) {
            // Only null hides a button; an empty string still shows a clickable button with no
            // text.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // The lambda captures dialog, which, text, dismiss and listener, so each button
            // reports its own constant and text.
            button.setOnClickListener(v -> {
                if (dismiss) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    // No check items exist, so the checked array passed is always null.
                    listener.onClick(dialog, which, text, null);
                }
            });
        }
    }
}
