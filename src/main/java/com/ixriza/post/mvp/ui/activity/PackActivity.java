/*
 * Shows packages for one storage in four tabs, each a PackManageFragment that filters by a status
 * string. show starts the activity with the storage id in its extras; handleIntent reads the id
 * back in initData, and it is passed to every fragment. In the second position, sorters get a
 * PackStatus.pickup tab and other users a PackStatus.delivered tab; the other three tabs are the
 * same for both. A MagicIndicator and a ViewPager are bound so that tab taps and swipes keep each
 * other in step.
 */
package com.ixriza.post.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.mvp.model.entity.PackStatus;
import com.ixriza.post.mvp.presenter.PackPresenter;
import com.ixriza.post.mvp.ui.fragment.PackManageFragment;
import com.ixriza.post.mvp.ui.widget.CustomViewPagerAdapter;
import com.ixriza.post.mvp.ui.widget.IndicatorAdapter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.di.component.PackActivityComponentImpl;
import app.contract.EmptyView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.ixriza.post.R;

public class PackActivity extends BaseActivity<PackPresenter> implements EmptyView {

    /* View */
    public TextView tvTitle;
    public ViewPager viewPagerPack;
    public MagicIndicator magicIndicator;

    /* Datas */
    public List<BaseFragment> fragments;
    public String storageId;
    /**
     * These starting titles are replaced in initData by the array for the user's role, since both
     * branches assign mTitles.
     */
    public String[] mTitles = new String[]{"全部", "库存", "已签收", "已拒收"};

    private void handleIntent() {
        Intent intent = getIntent();
        // With no extras, storageId stays null; with extras but no id key, it becomes the empty
        // string.
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            storageId = bundle.getString("EXTRA_POST_STORAGE_ID", "");
        }
    }

    public static void show(Context context, String storageId) {
        Intent intent = new Intent(context, PackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_POST_STORAGE_ID", storageId);
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an activity, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pack;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Must run before the fragments are created, because each fragment receives storageId when
        // it is built.
        handleIntent();
        tvTitle.setText("包裹管理");
        fragments = new ArrayList<>();

        /* 采用MagicIndicator + ViewPager的效果 */
        if (MApplication.getCurrentUser().isUpSorter()) {
            mTitles = new String[]{"全部", "库存", "已签收", "已拒收"};
            // Fragments are added in the same order as mTitles, since tab i and page i are matched
            // by index.
            fragments.add(PackManageFragment.newInstance("", storageId));
            fragments.add(PackManageFragment.newInstance(PackStatus.pickup.getMsg(), storageId));
            fragments.add(PackManageFragment.newInstance(PackStatus.completed.getMsg(), storageId));
            fragments.add(PackManageFragment.newInstance(PackStatus.rejected.getMsg(), storageId));
        } else {
            mTitles = new String[]{"全部", "派送中", "已签收", "已拒收"};
            fragments.add(PackManageFragment.newInstance("", storageId));
            fragments.add(PackManageFragment.newInstance(PackStatus.delivered.getMsg(), storageId));
            fragments.add(PackManageFragment.newInstance(PackStatus.completed.getMsg(), storageId));
            fragments.add(PackManageFragment.newInstance(PackStatus.rejected.getMsg(), storageId));
        }

        IndicatorAdapter indicatorAdapter = new IndicatorAdapter(this, mTitles);

        //修改标题大小和颜色
        indicatorAdapter.setNormalSize(17);
        // The normal tab colour is read from resources each time initData runs.
        indicatorAdapter.setNormalColor(this.getResources().getColor(R.color.color_pack_indicator_normal));
        int lineYOffset = 0;
        indicatorAdapter.setLineYOffset(lineYOffset);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode is on here, unlike in the overtime screen, so the four tabs share the bar's
        // width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(indicatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        //指定绑定ViewPager
        CustomViewPagerAdapter viewPagerAdapter = new CustomViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPagerPack.setAdapter(viewPagerAdapter);
        ViewPagerHelper.bind(magicIndicator, viewPagerPack);

        // Tapping tab i scrolls the pager to page i with animation, so the titles and fragments
        // must stay in the same order.
        indicatorAdapter.setOnIndicatorTapClickListener(index -> {
            viewPagerPack.setCurrentItem(index, true);
        });

        viewPagerPack.setCurrentItem(0, true);
        // With four pages, a limit of 2 keeps up to two neighbours on each side alive. From the
        // first tab the fourth page can be dropped; from the second or third tab, all four stay
        // alive.
        viewPagerPack.setOffscreenPageLimit(2);
    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {
    }

    @Override public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override public void setupActivityComponent(AppComponent appComponent) {
        // Builds the activity's component from the app component with this activity as the
        // module's view, then injects the activity's fields.
        PackActivityComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

}
