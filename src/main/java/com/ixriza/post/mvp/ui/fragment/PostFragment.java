/*
 * Shows a parcel-statistics home screen with a collapsing header, three tabbed child lists and a
 * layout that depends on the user's role. initData sets up the app bar offset listener, which
 * switches the status bar colour and the indicator's corners. It builds the tabs through
 * isUpSorter and initFragment, then starts a pull-to-refresh whose handler asks the presenter for
 * today's counts for storageId and posts an event so the child pages reload. The presenter calls
 * back setPackData to fill the counters and progress bars, and updateUserInfo to save a fresh
 * storage list and open a picker; picking a storage changes storageId and refreshes again. isFold
 * is shared by the offset listener, setData and setUserVisibleHint so the status bar keeps
 * matching the header's state.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixriza.post.R;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.model.entity.StorageBean;
import com.ixriza.post.mvp.model.entity.StoragePackEntity;
import com.ixriza.post.mvp.model.entity.StorageUserInfo;
import com.ixriza.post.mvp.model.entity.TodayPackEntity;
import com.ixriza.post.mvp.model.entity.UserInfo;
import com.ixriza.post.mvp.presenter.PostPresenter;
import com.ixriza.post.mvp.ui.activity.OvertimeActivity;
import com.ixriza.post.mvp.ui.activity.SearchPackActivity;
import com.ixriza.post.mvp.ui.activity.TodayDeliverTaskActivity;
import com.ixriza.post.mvp.ui.activity.TodayMallTaskActivity;
import com.ixriza.post.mvp.ui.widget.CustomViewPagerAdapter;
import com.ixriza.post.mvp.ui.widget.IndicatorAdapter;
import com.ixriza.post.mvp.ui.widget.SelectStorageDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.di.component.DaggerPostComponent;
import app.contract.TodayPackView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import timber.log.Timber;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PostFragment extends BaseFragment<PostPresenter> implements TodayPackView {

    public TextView tvUserInfo, tvSearch, tvTotalDeliver, tvWaiterDeliver, tvCompleteDeliver, tvDeliverRate, tvTotalTake, tvWaitTake, tvCompleteTake, tvTakeRate, tvManager, tvOvertime, tvPosterTotalDeliver, tvPosterTotalTake, tvPosterWaiterDeliver, tvPosterWaiterTake, tvOvertimeRate, tvOvertimeDeliver, tvOvertimeTake, tvOvertimeAppoint;
    public RelativeLayout rlOvertime, rlDeliver, rlTake, rlManagerDeliver, rlManagerTake;
    public MagicIndicator magicIndicator;
    public ProgressBar progressDeliver,progressTake;
    public ImageView ivMark;
    public AppBarLayout mAppBarLayout;
    public QMUILinearLayout llIndicator;
    public ViewPager vpContent;
    public CustomViewPagerAdapter adapter;
    public List<BaseFragment> fragments;
    /**
     * Default tab titles; isUpSorter replaces them for the user's role before initFragment reads
     * them, so changing them here alone does not change what is shown.
     */
    public String[] mTitles = {"今日待派件", "今日待揽件", "累计待寄出"};
    public SmartRefreshLayout refreshLayout;
    public View llCustom, llManage;
    /**
     * Storage whose statistics are requested; read from StorageManager in initData and again after
     * a pick in the storage dialog, and passed to every loadTodayPack call.
     */
    public String storageId;
    /**
     * Last timeout count from setPackData; stays 0 until the first result arrives, so tapping the
     * overtime row earlier shows the "no overtime" toast instead of opening OvertimeActivity.
     */
    public int overtimeNum;
    public ImageView ivPoint;
    /**
     * True only while the app bar is fully collapsed; read when the fragment is shown again or
     * receives data, to pick the light or warm status bar colour.
     */
    public boolean isFold = false;

    public static PostFragment newInstance() {
        PostFragment fragment = new PostFragment();
        return fragment;
    }

    //初始化Fragment
    private void initFragment() {

        //初始化指示器
        IndicatorAdapter indicatorAdapter = new IndicatorAdapter(getContext(), mTitles);
        indicatorAdapter.setIndicatorMode(2);
        indicatorAdapter.setIndicatorHeight(3);
        Timber.tag(TAG).d("选中文字的颜色： " + R.color.app_post_1976D2);
        Timber.tag(TAG).d("未选中文字的颜色： " + R.color.app_color_969EA5);
        indicatorAdapter.setSelectedColor(getContext().getResources().getColor(R.color.app_post_1976D2));
        indicatorAdapter.setNormalColor(getContext().getResources().getColor(R.color.app_color_969EA5));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(indicatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        // The list and adapter are rebuilt on each call; the tab order here (deliver, take, send)
        // must match the order of mTitles, since both are indexed by the same position.
        fragments = new ArrayList<>();
        fragments.add(WaitDeliverFragment.newInstance());
        fragments.add(WaitTakeFragment.newInstance());
        fragments.add(WaitSendFragment.newInstance());

        adapter = new CustomViewPagerAdapter(getChildFragmentManager(), fragments);
        vpContent.setAdapter(adapter);

        // Binding forwards page scrolls and selections to the indicator; taps on the indicator go
        // the other way through the listener set below.
        ViewPagerHelper.bind(magicIndicator, vpContent);
        //指示器的点击事件
        indicatorAdapter.setOnIndicatorTapClickListener(index -> vpContent.setCurrentItem(index, true));
        //设置ViewPager默认界面
        vpContent.setCurrentItem(0, true);
    }

    //初始化监听
    private void initListener() {
        tvSearch.setOnClickListener(v -> ArmsUtils.startActivity(SearchPackActivity.class));
        rlOvertime.setOnClickListener(v -> {
            // Guard uses the count from the latest setPackData, so the overtime screen opens only
            // when there is something to show.
            if (overtimeNum == 0) {
                ToastUtils.showShort("无超时件");
                return;
            }
            ArmsUtils.startActivity(OvertimeActivity.class);
        });
        rlDeliver.setOnClickListener(v -> ArmsUtils.startActivity(TodayDeliverTaskActivity.class));
        rlTake.setOnClickListener(v -> ArmsUtils.startActivity(TodayMallTaskActivity.class));
    }

    //根据用户类型切换标题和布局
    private void isUpSorter(boolean isUp) {
        // Both branches rebuild the tabs with titles in the same order and differ only in wording
        // and in which summary block (manager or regular) is visible.
        if (isUp) {
            mTitles = new String[]{"今日未指派派件", "今日未指派揽件", "累计待寄出"};
            initFragment();
            llManage.setVisibility(View.VISIBLE);
            llCustom.setVisibility(View.GONE);
        } else {
            mTitles = new String[]{"今日待派件", "今日待揽件", "累计待寄出"};
            initFragment();
            llCustom.setVisibility(View.VISIBLE);
            llManage.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment given to the module, then injects
        // mPresenter, which the refresh and click handlers below rely on.
        DaggerPostComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setStatusBarColor(getActivity(), R.color.app_post_F5D0A7);

        // Offset i is 0 when fully expanded and grows negative as the bar collapses; with a total
        // scroll range of 300, i = -300 counts as folded (light colour, square corners), while i =
        // -150 is treated as expanded.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            if (i == 0) {
                setStatusBarColor(getActivity(), R.color.app_post_F5D0A7);
                isFold = false;
                llIndicator.setRadius(ArmsUtils.dip2px(getContext(), 8), 3);
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                setStatusBarColor(getActivity(), R.color.app_color_FAFAFA);
                isFold = true;
                llIndicator.setRadius(ArmsUtils.dip2px(getContext(), 0), 0);
            } else {
                isFold = false;
                setStatusBarColor(getActivity(), R.color.app_post_F5D0A7);
                llIndicator.setRadius(ArmsUtils.dip2px(getContext(), 8), 3);
            }
        });

        //根据用户角色 初始化 界面
        isUpSorter(MApplication.getCurrentUser().isUpSorter());

        initListener();

        // Read before autoRefresh below so the first statistics request already uses the current
        // storage.
        storageId = StorageManager.getInstance().getCurrentStorage().getStorageId();

        // Each refresh does two things: reloads the header statistics through the presenter and
        // tells the three child pages to reload their own lists.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //请求包裹统计数据
                mPresenter.loadTodayPack(storageId);
                //通知子Fragment刷新数据
                setTimeData(new ArrayList<>());
                // Closes the refresh header after a fixed one-second delay, whether or not the
                // presenter has answered by then.
                refreshLayout.finishRefresh(1000);
            }
        });

        // Fires onRefresh programmatically; this is the initial data load, and the event handler
        // and storage picker use the same call to reload everything.
        refreshLayout.autoRefresh();

        //根据用户类型 显示或隐藏View
        if (MApplication.getCurrentUser().isUpSorter()) {
            llManage.setVisibility(View.VISIBLE);
            llCustom.setVisibility(View.GONE);
        } else {
            llManage.setVisibility(View.GONE);
            llCustom.setVisibility(View.VISIBLE);
        }

        llIndicator.setRadius(ArmsUtils.dip2px(getContext(), 8), 3);

        //判断是否主任
        if (MApplication.getCurrentUser().isDirector()) { //主任
            tvManager.setVisibility(View.VISIBLE);
            ivPoint.setVisibility(View.VISIBLE);
            tvUserInfo.setVisibility(View.GONE);
            //显示当前驿站名称
            tvManager.setText(StorageManager.getInstance().getCurrentStorage().getStorageName());
        } else {
            tvManager.setVisibility(View.GONE);
            tvUserInfo.setVisibility(View.VISIBLE);
            ivPoint.setVisibility(View.GONE);

            tvUserInfo.setText("欢迎使用包裹中心~");
        }

        tvManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.loadUserInfo();
            }
        });
    }

    private void showSelectStorageDialog() {
        // Reads the list that updateUserInfo has just saved on the user, so the positions the
        // dialog reports index into this same list.
        List<StorageBean> storages = MApplication.getCurrentUser().getStorageInfoList();
        SelectStorageDialog dialog = new SelectStorageDialog(getContext(), storages);
        dialog.setOnClickListener(new SelectStorageDialog.OnClickListener() {
            @Override
            public void onClick(int pos) {
                Timber.tag(TAG).d("被点击的是 ： " + pos);
                StorageBean bean = storages.get(pos);
                //显示选中的驿站名称
                tvManager.setText(bean.getStorageName());
                //设置当前驿站
                StorageManager.getInstance().setCurrentStorage(bean);
                // Reads the id back through StorageManager after setting it, so storageId and the
                // manager's current storage stay in step.
                storageId = StorageManager.getInstance().getCurrentStorage().getStorageId();
                // Reloads statistics and child pages for the newly chosen storage.
                refreshLayout.autoRefresh();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //箭头转回原位
                ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(ivPoint);
                viewPropertyAnimatorCompat.setDuration(200L);
                viewPropertyAnimatorCompat.setInterpolator(new DecelerateInterpolator());
                viewPropertyAnimatorCompat.rotation(0.0F);
                viewPropertyAnimatorCompat.start();
            }
        });
        dialog.show();
    }

    @Override
    public void setData(Object data) {
        if (getActivity() == null)
            return;
        if (isFold) {
            setStatusBarColor(getActivity(), R.color.app_color_FAFAFA);
        } else {
            setStatusBarColor(getActivity(), R.color.app_post_F5D0A7);
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setPackData(TodayPackEntity entity) {
        tvOvertime.setText("" + entity.getTimeoutPackage());

        // Stored so the overtime row's click handler can check it; ivMark is shown only when the
        // count is above zero.
        overtimeNum = entity.getTimeoutPackage();

        if (overtimeNum == 0) {
            ivMark.setVisibility(View.GONE);
        } else {
            ivMark.setVisibility(View.VISIBLE);
        }
        //根据用户类型显示不同的统计数据
        if (MApplication.getCurrentUser().isUpSorter()) {
            tvOvertimeRate.setText("" + entity.getProportionOvertime());
            tvOvertimeDeliver.setText("派件：" + entity.getOvertimeNumberCollect());
            tvOvertimeTake.setText("揽件：" + entity.getOvertimeNumberMail());
            tvOvertimeAppoint.setText("" + entity.getOvertimeAssigned());

            tvDeliverRate.setText("" + entity.getDeliveryRate());
            tvTotalDeliver.setText("预约总数：" + entity.getNumberSent());
            tvCompleteDeliver.setText("完成件：" + entity.getNumberDelivery());
            tvWaiterDeliver.setText("" + entity.getAssignedDelivery());

            tvTakeRate.setText("" + entity.getPickRate());
            tvTotalTake.setText("预约总数：" + entity.getNumberReceipt());
            tvCompleteTake.setText("完成件：" + entity.getNumberCollect());
            tvWaitTake.setText("" + entity.getAssignedMall());
        } else {
            tvPosterTotalDeliver.setText("" + entity.getNumberSent());
            tvPosterWaiterDeliver.setText(entity.getNumberDelivery() + " (今日待派件)");
            tvPosterTotalTake.setText("" + entity.getNumberReceipt());
            tvPosterWaiterTake.setText(entity.getNumberCollect() + " (今日待揽件)");

            //算派件的百分比
            if (entity.getNumberSent() == 0) {
                progressDeliver.setProgress(100);
            } else {
                //完成率
                float deliverRate = (float) (entity.getNumberSent() - entity.getNumberDelivery()) / entity.getNumberSent() * 100;
                // Floors the bar at 5 so it stays visible; 20 sent with 20 still to deliver gives
                // 0, shown as 5, and any negative result is shown as 5 too.
                progressDeliver.setProgress((int) Math.max(deliverRate, 5));
                Timber.tag(TAG).d("派件完成率： " + deliverRate);
            }

            //算揽件的百分比
            if (entity.getNumberReceipt() == 0) {
                progressTake.setProgress(100);
            } else {
                //完成率
                float takeRate = (float) (entity.getNumberReceipt() - entity.getNumberCollect()) / entity.getNumberReceipt() * 100;
                Timber.tag(TAG).d("揽件完成率： " + takeRate);
                progressTake.setProgress((int) Math.max(takeRate, 5));
            }
        }
    }

    /**
     * The list argument is ignored; the method only posts an UpdateEvent under the tag that the
     * child pages' subscribers listen for.
     */
    public void setTimeData(List<FirstNode> list) {

        //刷新三个Fragment的数据
        Timber.tag(TAG).d("刷新三个Fragment的数据");
        EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_POST_PACK_DATA");
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        // The colour argument is a resource id, not a colour value. The window only paints the
        // status bar colour when it draws the system bar backgrounds and is not translucent, so
        // both flags are set first; below API 21 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(color));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reapplies the colour matching isFold each time this fragment becomes visible in its
        // pager, and skips this when it is not attached to an activity.
        if (isVisibleToUser) {
            if (getActivity() == null)
                return;
            if (isFold) {
                setStatusBarColor(getActivity(), R.color.app_color_FAFAFA);
            } else {
                setStatusBarColor(getActivity(), R.color.app_post_F5D0A7);
            }
        }
    }

    /**
     * 重新请求包裹统计数据
     */
    @Subscriber(tag = "TAG_UPDATE_TODAY_PACK_NUM", mode = ThreadMode.POST)
    private void updatePackNumEvent(UpdateEvent event) {
        // Reloads only the header statistics, not the child lists; skipped if the event arrives
        // before the presenter is injected.
        if (mPresenter != null) {
            //重新请求一次包裹统计数据
            mPresenter.loadTodayPack(storageId);
        }
    }

    /**
     * 触发刷新，重新加载统计数据和三个Fragment的数据
     */
    @Subscriber(tag = "TAG_UPDATE_ALL_PACK_STATUS", mode = ThreadMode.POST)
    private void updatePackEvent(UpdateEvent event) {
        Timber.tag(TAG).d("执行了吗~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ 00");
        // Both must exist before autoRefresh can run; autoRefresh then reloads the statistics and
        // posts the child-page update through onRefresh.
        if (mPresenter != null && refreshLayout != null) {
            Timber.tag(TAG).d("执行了吗~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ 01");
            refreshLayout.autoRefresh();
            Timber.tag(TAG).d("执行了吗~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ 02");
        }
        Timber.tag(TAG).d("执行了吗~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ 03");
    }

    @Override
    public void updateUserInfo(StorageUserInfo userInfo) {
        // Each returned entry becomes a StorageBean with only its id and name; an empty list
        // leaves the picker with no choices.
        List<StoragePackEntity> storageSiteInfoVIPS = userInfo.getHomeInformationVOList();
        List<StorageBean> list = new ArrayList<>();
        for (StoragePackEntity info : storageSiteInfoVIPS) {
            list.add(new StorageBean(info.getStorageId(), info.getStorageName()));
        }
        //重新保存 用户信息
        UserInfo user = MApplication.getCurrentUser();
        // Saved on the current user so that showSelectStorageDialog, which reads the list from
        // there, sees this fresh copy.
        user.setStorageSiteInfoVOS(list);
        MApplication.setUser(user);

        showSelectStorageDialog();

        //箭头旋转动画
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(ivPoint);
        viewPropertyAnimatorCompat.setDuration(200L);
        viewPropertyAnimatorCompat.setInterpolator(new DecelerateInterpolator());
        viewPropertyAnimatorCompat.rotation(180.0F);
        viewPropertyAnimatorCompat.start();
    }
}
