// Stand-in for SwitchView (ch.ielse.view): an on/off switch drawn as a rounded track with a knob,
// green with the knob on the right when opened, grey with the knob on the left when closed.
package ch.ielse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * In this stub only setOpened changes the state and a touch does nothing, unlike the library's
 * SwitchView, which reacts to a tap itself.
 */
public class SwitchView extends View {
    private static final int COLOR_OPENED = 0xFF4EBB7F;
    private static final int COLOR_CLOSED = 0xFFE3E3E3;

    private boolean mOpened;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOpened(boolean opened) {
        mOpened = opened;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = height / 2;
        mPaint.setColor(mOpened ? COLOR_OPENED : COLOR_CLOSED);
        canvas.drawRoundRect(left, top, left + width, top + height, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        float knobX = mOpened ? left + width - radius : left + radius;
        canvas.drawCircle(knobX, top + radius, radius * 0.85F, mPaint);
    }
}
