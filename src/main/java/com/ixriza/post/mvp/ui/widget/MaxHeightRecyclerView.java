/*
 * A RecyclerView that grows with its content up to a height set in XML, then scrolls.
 */
package com.ixriza.post.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixriza.post.R;

public class MaxHeightRecyclerView extends RecyclerView {
    public int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        final TypedArray value = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension returns px, or a negative constant for match_parent or wrap_content.
        // Those values, and the default 0, fail the > 0 test and leave measuring unchanged. The
        // one-argument constructor never reads the attribute.
        mMaxHeight = value.getLayoutDimension(0, mMaxHeight);
        value.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The AT_MOST spec replaces the parent's spec, so with a 300 px cap a 500 px list measures
        // at 300.
        heightSpec = mMaxHeight > 0 ?
                View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}
