/*
 * Supplies the tab titles and the underline indicator for a MagicIndicator common navigator, with
 * one tab per entry in mPackList. The navigator asks getCount for the number of tabs. It then
 * calls getTitleView for each index and getIndicator for the line. Both read the public style
 * fields at the moment they are called, so setters and direct field writes only affect views built
 * afterwards. A tap on a title is forwarded with its index to the optional
 * OnIndicatorTapClickListener.
 */
package com.ixriza.post.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;

import com.ixriza.post.R;
import com.ixriza.post.mvp.model.entity.StoragePackEntity;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import timber.log.Timber;

public class PackIndicatorAdapter extends CommonNavigatorAdapter {
    public String TAG = PackIndicatorAdapter.class.getSimpleName();
    public List<StoragePackEntity> mPackList = null; //实体列表
    public OnIndicatorTapClickListener mListener = null; //点击监听器
    //配置属性
    public int normalColor; //未选中文字颜色
    public int selectedColor; //选中文字颜色
    public int normalSize = 15; //未选中文字尺寸
    //指示器配置
    public int lineYOffset = 15; //指示器y距离
    public int indicatorMode = LinePagerIndicator.MODE_EXACTLY;  //指示器样式

    /**
     * The default text colors come from the app's color resources. setNormalColor and
     * setSelectedColor can replace them before the title views are built.
     */
    public PackIndicatorAdapter(Context context, List<StoragePackEntity> packList) {
        mPackList = packList;
        //初始化colors
        normalColor = context.getResources().getColor(R.color.color_title);
        selectedColor = context.getResources().getColor(R.color.color_theme);
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs instead of an exception, so the navigator can be attached
        // before any data arrives.
        if (mPackList != null) {
            return mPackList.size();
        }
        return 0;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        //设置指示器类型
        indicator.setMode(indicatorMode);
        //设置指示器距离底部距离 setYOffset指定距离
        indicator.setYOffset(UIUtil.dip2px(context, lineYOffset));
        //设置指示器高度
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        //指示器宽度
        indicator.setLineWidth(UIUtil.dip2px(context, 27));
        //设置指示器颜色
        indicator.setColors(Color.parseColor("#1677FF"));
        //设置指示器圆角弧度
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        Timber.tag(TAG).d("选中文字的颜色： " + selectedColor);
        Timber.tag(TAG).d("未选中文字的颜色： " + normalColor);
        PackColorTransitionView colorView = new PackColorTransitionView(context);
        colorView.setNormalColor(normalColor);
        colorView.setSelectedColor(selectedColor);

        colorView.setTextSize(normalSize);

        // index is a position in mPackList, so the list must hold at least getCount entries when
        // the titles are built.
        colorView.setText(mPackList.get(index).getStorageName());
        // The lambda captures index, so each title reports its own position. When no listener is
        // set, the tap is ignored.
        colorView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTabClick(index);
            }
        });
        return colorView;
    }

    public void setIndicatorMode(int mode) {
        indicatorMode = mode;
    }

    public void setLineYOffset(int offset) {
        lineYOffset = offset;
    }

    public void setNormalColor(int color) {
        normalColor = color;
    }

    /**
     * The value is passed unchanged to setTextSize of each title view created after this call.
     */
    public void setNormalSize(int normalSize) {
        this.normalSize = normalSize;
    }

    public void setOnIndicatorTapClickListener(OnIndicatorTapClickListener listener) {
        mListener = listener;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    public interface OnIndicatorTapClickListener {
        void onTabClick(int index);
    }
}
