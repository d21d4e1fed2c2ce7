/*
 * Finds the clear icon once in the constructor, then adds or removes it as the end compound
 * drawable as focus and text change. Removing the icon leaves the start, top and bottom drawables
 * in place. A touch released over the icon's strip empties the text and consumes the event. Every
 * other touch goes to the normal EditText handling.
 */
package com.ixriza.post.mvp.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.ixriza.post.R;

/**
 * EditText with a clear icon at the end. The icon shows while the field has focus and text, and a
 * tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Kept even while hidden, because hiding the icon removes it from the compound drawables.
     */
    public Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A drawableEnd/drawableRight from the layout is used as the icon, else the default one.
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getCompoundDrawables()[2];
        }
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, R.drawable.widget_ic_clear);
        }
        // A drawable set in code needs bounds before it is drawn; intrinsic size keeps the icon at
        // its natural size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // Starts hidden, because a new field has neither focus nor text.
        setClearIconVisible(false);
    }

    public void setClearIconVisible(boolean visible) {
        if (mClearDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes; drawables[0], [1] and [3] are put back as they were.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus hides the icon even when text remains; gaining focus shows it only if there
        // is text.
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called by the super constructor too, before mClearDrawable is set.
        if (mClearDrawable != null && hasFocus()) {
            setClearIconVisible(text.length() > 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reads the current end drawable, so taps do nothing while the icon is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            int iconWidth = mClearDrawable.getBounds().width();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // In RTL the end icon sits on the left. Its hit strip runs from 0 to paddingStart +
            // iconWidth. In LTR it runs from width - paddingEnd - iconWidth to the right edge. For
            // a 600 px field with 20 px end padding and a 48 px icon, releases past x = 532 clear
            // the text.
            boolean onIcon = rtl
                    ? event.getX() < getPaddingStart() + iconWidth
                    : event.getX() > getWidth() - getPaddingEnd() - iconWidth;
            if (onIcon) {
                // Returning true after clearing keeps the release from also moving the cursor or
                // opening the keyboard menu.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
