/*
 * Keeps the open or closed state in isExpand and shows it by scrolling the whole layout sideways.
 * Scroll 0 shows only the content, and scroll mMenuWidth shows the full menu. onMeasure sums the
 * menu children's widths into mMenuWidth, which dragging, animating and layout all use as the
 * upper bound. Touch handling takes over a gesture once it moves past the touch slop and more
 * sideways than up or down. It then follows the finger and, on release, animates open or closed.
 * setExpand tells the status listener only when the state really changes.
 */
package com.ixriza.post.mvp.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Row with a swipe menu. The first child is the content and fills the row; the following children
 * are the menu, laid out to the right of the content. Swiping left reveals the menu, swiping right
 * hides it again.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Length in milliseconds of each open or close animation.
     */
    public static final int ANIMATION_DURATION = 200;

    /**
     * Total width of the visible menu children, margins included. It is recomputed on every
     * measure. It is 0 when there is no menu child, which keeps dragging from starting.
     */
    public int mMenuWidth;
    public boolean mSwipeEnable = true;
    /**
     * The target state; the actual scroll can lag behind it during a drag or an animation.
     */
    public boolean isExpand;
    /**
     * Minimum sideways move in pixels before a drag starts, taken from the system's scaled touch
     * slop.
     */
    public int mTouchSlop;
    /**
     * mDownX and mDownY mark where the gesture began, for the slop test. mLastX is the previous x,
     * used to scroll by the step between moves.
     */
    public float mDownX, mDownY, mLastX;
    /**
     * True from the moment a gesture qualifies as a sideways drag until it is released or
     * cancelled.
     */
    public boolean mDragging;
    public ValueAnimator mAnimator;
    public addSwipeMenuStatusListener mStatusListener;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
    }

    public void setAddSwipeMenuStatusListener(addSwipeMenuStatusListener listener) {
        mStatusListener = listener;
    }

    /**
     * The state changes before the animation starts, so the listener hears about it at the start
     * of the slide.
     */
    public void smoothExpand() {
        setExpand(true);
        smoothScrollTo(mMenuWidth);
    }

    public void smoothClose() {
        setExpand(false);
        smoothScrollTo(0);
    }

    private void setExpand(boolean expand) {
        if (isExpand != expand) {
            isExpand = expand;
            if (mStatusListener != null) {
                mStatusListener.isExpand(this, expand);
            }
        }
    }

    /**
     * A running animation is cancelled, so two animators never fight over the scroll. The new one
     * starts from the current scroll, so a half-open row moves only the rest of the way, for
     * example from 120 to 240 px over the same 200 ms.
     */
    private void smoothScrollTo(int x) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(getScrollX(), x);
        mAnimator.setDuration(ANIMATION_DURATION);
        // Scrolling the layout itself moves all children together, content and menu alike.
        mAnimator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        mAnimator.start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        // The content is measured against the row's own spec with nothing used yet, so it can take
        // the full width. The row then sizes itself to the content plus margins and padding.
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams contentParams = (MarginLayoutParams) content.getLayoutParams();
        int width = resolveSize(content.getMeasuredWidth() + contentParams.leftMargin + contentParams.rightMargin
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + contentParams.topMargin + contentParams.bottomMargin
                + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        // The menu children take the row's inner height when they ask for match_parent.
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        mMenuWidth = 0;
        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Menu children get an unspecified width, so wrap_content resolves to their natural
            // width and the menu never squeezes the row.
            int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec = lp.height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, innerHeight - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST),
                    lp.topMargin + lp.bottomMargin, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            // Only children that are not GONE add to the menu width, matching onLayout, which also
            // skips them.
            mMenuWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed side by side from the left padding. When the content fills the row,
        // the menu begins past its right edge and shows only when scrolled.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            left += lp.leftMargin;
            child.layout(left, top + lp.topMargin, left + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + lp.rightMargin;
        }
        // Outside a drag or animation the scroll position follows the state, also after a row is
        // rebound with a different menu width.
        if (!mDragging && (mAnimator == null || !mAnimator.isRunning())) {
            // mMenuWidth has just been measured, so an expanded row lands exactly at its current
            // menu width.
            scrollTo(isExpand ? mMenuWidth : 0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture resets the drag. The down event is not intercepted, so children
                // still receive it and can be clicked.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the move is a sideways drag, returning true takes the rest of the gesture
                // from the children, which receive ACTION_CANCEL.
                if (startDragIfHorizontal(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        // Until then the layout stays out of the way and the children handle the touch.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // Only a swipeable row keeps the gesture when no child took it.
                return mSwipeEnable;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    // Reached when no child took the down event, so the drag test runs here
                    // instead of during interception.
                    startDragIfHorizontal(ev);
                }
                if (mDragging) {
                    // A finger moving left makes mLastX - x positive and reveals more menu. The
                    // result is clamped to 0 through mMenuWidth: with a 240 px menu, scroll 230
                    // plus a 30 px step stays at 240.
                    int x = getScrollX() + (int) (mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(mMenuWidth, x)), 0);
                    mLastX = ev.getX();
                }
                // Moves are consumed even before they count as a drag, so the row keeps the
                // gesture it accepted on down.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Released past half the menu opens it, otherwise it closes.
                    if (getScrollX() > mMenuWidth / 2) {
                        // With a 240 px menu, release at scroll 121 opens and 120 closes, because
                        // 240 / 2 is 120 and the test is strictly greater.
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                    return true;
                }
                // A tap without a drag falls through to the normal View handling, so clicks on the
                // row still work.
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean startDragIfHorizontal(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        // A drag needs swiping enabled, a menu, a sideways distance over the slop, and more
        // sideways than vertical movement. With a slop of 16, moving 20 right and 10 down starts a
        // drag, but 20 right and 30 down does not. A rightward drag also counts, which is how an
        // open row is swiped shut.
        if (mSwipeEnable && mMenuWidth > 0 && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mDragging = true;
            mLastX = ev.getX();
            // Grabbing the row mid-animation stops the animation, so the finger controls the
            // scroll from where it is.
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            // Keeps the list from scrolling while the row is dragged.
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margin params are required, because onMeasure and onLayout cast every child's params to
        // MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        // Any other params fail this check and are converted through
        // generateLayoutParams(LayoutParams), so the casts hold.
        return p instanceof MarginLayoutParams;
    }

    /**
     * Told when the menu is opened (true) or closed (false).
     */
    public interface addSwipeMenuStatusListener {
        /**
         * Called from setExpand only when the state changes, with the new state.
         */
        void isExpand(SwipeMenuLayout swipeMenuLayout, boolean isExpand);
    }
}
