// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a vertical wheel of items,
// the current one in the middle between two lines; dragging turns it item by item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> mItems = new ArrayList<>();
    private int mCurrentItem;
    private float mLineSpacingMultiplier = 1.6F;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private float mDownY;
    private float mDragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.LTGRAY);
    }

    /** Shows the items, each by its picker text (or toString), and moves to the first. */
    public void setItems(List<?> items) {
        mItems.clear();
        for (Object item : items) {
            mItems.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        mCurrentItem = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        // The position is clamped to the list here, unlike the library's WheelView, which stores
        // it as given. With 3 items, 7 gives 2 and -1 gives 0, and an empty list gives 0.
        mCurrentItem = Math.max(0, Math.min(currentItem, mItems.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mLineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        return mTextPaint.getFontSpacing() * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mLinePaint);
        float baseline = -(mTextPaint.ascent() + mTextPaint.descent()) / 2;
        for (int i = 0; i < mItems.size(); i++) {
            float y = centerY + (i - mCurrentItem) * itemHeight + mDragOffset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            mTextPaint.setColor(i == mCurrentItem && mDragOffset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(mItems.get(i), getWidth() / 2f, y + baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset = event.getY() - mDownY;
                invalidate();
                return true;
            // Release snaps to a whole item at once. The library's WheelView flings instead,
            // scrolling on with the drag's speed.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A drag turns the wheel by the items it passed; a tap picks the item tapped.
                float moved = Math.abs(mDragOffset) > itemHeight() / 4
                        ? mDragOffset : getHeight() / 2f - event.getY();
                mDragOffset = 0;
                setCurrentItem(mCurrentItem - Math.round(moved / itemHeight()));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
