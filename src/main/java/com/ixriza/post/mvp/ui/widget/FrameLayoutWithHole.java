/*
 * A frame layout that paints a coloured overlay over its whole area and cuts a transparent square
 * window through it. The window is centred horizontally on the screen and vertically in the view.
 * Construction reads the colour and sizes, then init builds a bitmap the size of the display (or
 * of viewHeight) and a paint in CLEAR mode. Each onDraw refills the bitmap, erases the square and
 * copies the bitmap onto the view's canvas.
 */
package com.ixriza.post.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.jess.arms.utils.ArmsUtils;
import com.ixriza.post.R;

import timber.log.Timber;

public class FrameLayoutWithHole extends FrameLayout {
    public int mBackgroundColor;
    public float mRadius;
    public float mRx;
    public float mRy;
    public float insideWith;
    public float viewHeight;
    public Context mContext;

    public Bitmap mEraserBitmap;
    public Canvas mEraserCanvas;
    public Paint mEraser;
    public float mDensity;
    public DisplayMetrics dm;

    public FrameLayoutWithHole(Context context) {
        super(context);
        mContext = context;
    }

    public FrameLayoutWithHole(Context context, int backgroundColor, int radius, int rx, int ry) {
        this(context);

        this.mBackgroundColor = backgroundColor;
        this.mRadius = radius;
        this.mRx = rx;
        this.mRy = ry;
        // insideWith is the side of the square hole in dp. It is 226 unless an attribute overrides
        // it.
        this.insideWith = 226;

        init(null, 0);
    }

    public FrameLayoutWithHole(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FrameLayoutWithHole);
        this.mBackgroundColor = a.getColor(0, Color.WHITE);
        this.mRadius = a.getFloat(1, 0);
        this.mRx = a.getFloat(3, 0);
        this.mRy = a.getFloat(4, 0);
        float density = context.getResources().getDisplayMetrics().density;
        // getDimension returns px, so dividing by density stores dp. At density 3, a 226dp
        // attribute reads as 678 px and is stored as 226.
        this.insideWith = a.getDimension(2, 226 * density) / density;
        // viewHeight stays in px. A value of 0 makes init size the bitmap to the full screen
        // height.
        this.viewHeight = a.getDimension(5, 0);

        init(null, 0);
        a.recycle();
    }

    public FrameLayoutWithHole(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public FrameLayoutWithHole(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(AttributeSet attrs, int defStyle) {
        setWillNotDraw(false);

        dm = new DisplayMetrics();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);

        mDensity = dm.density;
        Point size = new Point();
        size.x = dm.widthPixels;
        // A viewHeight of 0 means full screen height. Otherwise it is already in px.
        if (viewHeight == 0) {
            size.y = dm.heightPixels;
        } else {
            size.y = (int) viewHeight;
        }

        // Offsets are taken as dp and scaled to px. A zero offset falls back to the bitmap centre,
        // so a bitmap 1080 px wide gives mRx 540.
        mRx *= mDensity;
        mRy *= mDensity;

        if (mRx == 0) {
            mRx = size.x / 2;
        }
        if (mRy == 0) {
            mRy = size.y / 2;
        }

        if (mRadius == 0) {
            mRadius = 100;
        }

        mRadius *= mDensity;

        // -1 is the int value of Color.WHITE, so a white background, including the attribute
        // default, is replaced by the parsed overlay colour.
        if (mBackgroundColor == -1) {
            mBackgroundColor = Color.parseColor("#55000000");
        }

        mEraserBitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
        mEraserCanvas = new Canvas(mEraserBitmap);
        mEraser = new Paint();

        mEraser.setColor(0xFFFFFFFF);
        // CLEAR sets every pixel the eraser touches to fully transparent, which punches the hole
        // through the background colour.
        mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mEraser.setFlags(Paint.ANTI_ALIAS_FLAG);
        Log.d("tourguide", "getHeight: " + size.y);
        Log.d("tourguide", "getWidth: " + size.x);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap is wiped before it is refilled because drawColor blends over existing pixels.
        // Without the wipe, a translucent background would darken on each redraw.
        mEraserBitmap.eraseColor(Color.TRANSPARENT);
        mEraserCanvas.drawColor(mBackgroundColor);
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // For example, a measured height of 1800 px and a 678 px side give top 561 and bottom
        // 1239. The horizontal edges use the screen width, not the view width.
        int topDistance = (getMeasuredHeight() - ArmsUtils.dip2px(getContext(), insideWith)) / 2;
        int bottomDistance = topDistance + ArmsUtils.dip2px(getContext(), insideWith);
        int leftDistance = (screenWidth - ArmsUtils.dip2px(getContext(), insideWith)) / 2;
        int rightDistance = leftDistance + ArmsUtils.dip2px(getContext(), insideWith);

        mEraserCanvas.drawRoundRect(new RectF(leftDistance, topDistance, rightDistance, bottomDistance), ArmsUtils.dip2px(getContext(), 0), ArmsUtils.dip2px(getContext(), 0), mEraser);
        Timber.tag("FrameLayoutWithHole").d("控件高度： " + getMeasuredHeight());
        Timber.tag("FrameLayoutWithHole").d("距离上高度： " + topDistance);
        Timber.tag("FrameLayoutWithHole").d("距离下高度： " + bottomDistance);
        canvas.drawBitmap(mEraserBitmap, 0, 0, null);
    }
}
