// Stand-in for MagicIndicator's CommonNavigator
// (net.lucode.hackware.magicindicator.buildins.commonnavigator): a row of the adapter's title
// views with its indicator on top; page events select titles and blend them in and out.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    /** Titles share the width evenly instead of scrolling at their own widths. */
    private boolean mAdjustMode;
    /** Titles passed over during a jump of several pages blend in and out too. */
    private boolean mSkimOver;
    private boolean mAttached;
    private HorizontalScrollView mScrollView;
    private final List<View> mTitleViews = new ArrayList<>();
    private IPagerIndicator mIndicator;
    private int mCurrentIndex;
    private int mLastIndex;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private float mLastScroll;
    /** How far each title's page is on screen: 1 shown, 0 gone. */
    private float[] mShown = new float[0];

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        rebuild();
    }

    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        rebuild();
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        rebuild();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        mAttached = false;
    }

    private void rebuild() {
        if (!mAttached || mAdapter == null) {
            return;
        }
        removeAllViews();
        mTitleViews.clear();
        Context context = getContext();
        LinearLayout titleRow = new LinearLayout(context);
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            if (!(title instanceof View)) {
                continue;
            }
            LinearLayout.LayoutParams params = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleRow.addView((View) title, params);
            mTitleViews.add((View) title);
        }
        FrameLayout content = new FrameLayout(context);
        content.addView(titleRow, new LayoutParams(mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            // Added after the title row, so the indicator is drawn over the titles; the library's
            // CommonNavigator draws its indicator beneath the titles unless its indicatorOnTop
            // option is set.
            content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mIndicator.onPositionDataProvide(mTitleViews);
        }
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mShown = new float[mTitleViews.size()];
        if (mCurrentIndex >= mTitleViews.size()) {
            mCurrentIndex = 0;
        }
        mLastIndex = mCurrentIndex;
        for (int i = 0; i < mTitleViews.size(); i++) {
            mShown[i] = -1;
            select(i, i == mCurrentIndex);
        }
        settle();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        float scroll = position + positionOffset;
        boolean leftToRight = scroll >= mLastScroll;
        mLastScroll = scroll;
        for (int i = 0; i < mShown.length; i++) {
            float shown = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
            if (mSkimOver || i == mCurrentIndex || i == mLastIndex || shown == 0) {
                show(i, shown, leftToRight);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (position < 0 || position >= mTitleViews.size() || position == mCurrentIndex) {
            return;
        }
        mLastIndex = mCurrentIndex;
        mCurrentIndex = position;
        select(mLastIndex, false);
        select(mCurrentIndex, true);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        if (mScrollView != null) {
            View title = mTitleViews.get(position);
            mScrollView.smoothScrollTo(title.getLeft() - (mScrollView.getWidth() - title.getWidth()) / 2, 0);
        }
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            settle();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            settle();
        }
    }

    private void select(int index, boolean selected) {
        View title = mTitleViews.get(index);
        title.setSelected(selected);
        if (selected) {
            ((IPagerTitleView) title).onSelected(index, mTitleViews.size());
        } else {
            ((IPagerTitleView) title).onDeselected(index, mTitleViews.size());
        }
    }

    /** Shows the current title fully and the others not at all, with the indicator under it. */
    private void settle() {
        mLastScroll = mCurrentIndex;
        for (int i = 0; i < mShown.length; i++) {
            show(i, i == mCurrentIndex ? 1 : 0, true);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(mCurrentIndex, 0, 0);
        }
    }

    private void show(int index, float shown, boolean leftToRight) {
        if (mShown[index] == shown) {
            return;
        }
        IPagerTitleView title = (IPagerTitleView) mTitleViews.get(index);
        if (shown > mShown[index]) {
            title.onEnter(index, mShown.length, shown, leftToRight);
        } else {
            title.onLeave(index, mShown.length, 1 - shown, leftToRight);
        }
        mShown[index] = shown;
    }
}
