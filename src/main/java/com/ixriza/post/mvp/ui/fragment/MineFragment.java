/*
 * Drives the personal profile tab: it shows the signed-in user's name, phone, role and parcel
 * statistics, read from MApplication.getCurrentUser() and from the StorageUserInfo passed to
 * updateUserInfo. initData first lays out the role-dependent views, builds the tab strip and pager
 * for users whose isUpSorter() is true, and attaches click handlers. It then starts a
 * pull-to-refresh, whose listener asks mPresenter to load user info. updateUserInfo fills the
 * views from that data, either rebuilding the pager with one page per storage or filling the
 * single-storage counters and progress rings. Event bus messages about parcel or storage changes
 * restart the refresh or move the pager to the selected storage.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.app.utils.StringUtils;
import app.di.component.DaggerMineComponent;
import app.di.component.MineFragmentComponent;
import app.contract.UserView;
import com.ixriza.post.mvp.model.entity.StorageBean;
import com.ixriza.post.mvp.model.entity.StoragePackEntity;
import com.ixriza.post.mvp.model.entity.StorageUserInfo;
import com.ixriza.post.mvp.presenter.MinePresenter;
import com.ixriza.post.mvp.ui.activity.MallPackActivity;
import com.ixriza.post.mvp.ui.activity.MineCommunityActivity;
import com.ixriza.post.mvp.ui.activity.PackActivity;
import com.ixriza.post.mvp.ui.activity.SetActivity;
import com.ixriza.post.mvp.ui.activity.ShelfActivity;
import com.ixriza.post.mvp.ui.adapter.PackDataAdapter;
import com.ixriza.post.mvp.ui.widget.CircularProgressView;
import com.ixriza.post.mvp.ui.widget.PackIndicatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.ixriza.post.R;

public class MineFragment extends BaseFragment<MinePresenter> implements UserView {

    /**
     * View fields are public and assigned by MineFragment_ViewBinding when the layout is bound;
     * its unbind sets them all back to null, so code running after that must not touch them.
     */
    public TextView tvSet;
    public TextView tvCommunity;
    public TextView tvShelf;
    public RelativeLayout rlPack;
    public RelativeLayout rlDeliverPack;
    public RelativeLayout rlTakePack;
    public MagicIndicator magicIndicator;
    public ViewPager viewPagerPack;
    public LinearLayout llCustom;
    public QMUIRoundButton btnChange;
    public TextView tvMinePost;
    public CircularProgressView progressSendPack;
    public CircularProgressView progressTakePack;
    public SmartRefreshLayout refreshLayout;
    public TextView tvUserName;
    public TextView tvUserPhone;
    public TextView tvPackDesc;
    public TextView tvTotalSendPack;
    public TextView tvTotalTakePack;

    /**
     * Takes no arguments, so no Bundle is set; everything shown comes from MApplication and the
     * presenter.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    //设置状态栏颜色
    public static void setStatusBarColor(Activity activity, int statusColor) {
        // Does nothing below API 21, where Window.setStatusBarColor is not available; statusColor
        // is a color resource id resolved through the activity's resources, not an ARGB value.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            // 取消设置透明状态栏，使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 添加设置需要绘制状态栏标记
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            window.setStatusBarColor(activity.getResources().getColor(statusColor));
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The same status bar call is repeated in setData and setUserVisibleHint.
        setStatusBarColor(getActivity(), R.color.color_white_text);
        // Each storage of the current user becomes a StoragePackEntity holding only its name and
        // id; these seed the pager before any counts are loaded, and updateUserInfo later rebuilds
        // it from the loaded list.
        List<StoragePackEntity> storagePackEntityList = new ArrayList<>();

        List<StorageBean> storageInfoList = MApplication.getCurrentUser().getStorageInfoList();
        for (StorageBean storageBean : storageInfoList) {
            StoragePackEntity storagePackEntity = new StoragePackEntity(storageBean.getStorageName(), storageBean.getStorageId());
            storagePackEntityList.add(storagePackEntity);
        }

        // Role views are set before the pager is filled; only users with isUpSorter() get tab and
        // pager pages, and for the rest initStoragePackView keeps the pager hidden.
        initStoragePackView(MApplication.getCurrentUser().isUpSorter());
        if (MApplication.getCurrentUser().isUpSorter()) {
            initFragment(storagePackEntityList);
        }

        initListener();
        // autoRefresh fires the OnRefreshListener set in initListener, and that listener is what
        // issues the first load through mPresenter.
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        tvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.startActivity(SetActivity.class);
            }
        });
        tvCommunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.startActivity(MineCommunityActivity.class);
            }
        });

        //货架页面
        tvShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shelf screen opens only for users with isUpSorter(); everyone else gets a
                // short "no permission" tip instead.
                if (MApplication.getCurrentUser().isUpSorter()) {
                    ArmsUtils.startActivity(ShelfActivity.class);
                } else {
                    showWarn();
                }
            }
        });

        rlDeliverPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pack screens open for whatever storage StorageManager holds as current, not
                // for the page shown in the pager.
                PackActivity.show(getContext(), StorageManager.getInstance().getCurrentStorageId());
            }
        });
        rlTakePack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MallPackActivity.show(getContext(), StorageManager.getInstance().getCurrentStorageId());
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(1000) closes the refresh indicator after a fixed one-second delay,
                // independent of when loadUserInfo completes.
                mPresenter.loadUserInfo();
                refreshlayout.finishRefresh(1000);
            }
        });


    }

    /**
     * Tab strip and pager are built from the same list, so tab i and page i refer to the same
     * storage; each call creates fresh adapters, replacing the previous pages.
     */
    private void initFragment(List<StoragePackEntity> storagePackEntityList) {
        PackIndicatorAdapter packIndicatorAdapter = new PackIndicatorAdapter(getContext(), storagePackEntityList);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, tabs keep their own widths and the strip scrolls instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(packIndicatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        PackDataAdapter packDataAdapter = new PackDataAdapter(storagePackEntityList);
        viewPagerPack.setAdapter(packDataAdapter);
        // ViewPagerHelper.bind forwards pager scroll and selection to the indicator; taps on a tab
        // are routed back to the pager through the listener below.
        ViewPagerHelper.bind(magicIndicator, viewPagerPack);

        packIndicatorAdapter.setOnIndicatorTapClickListener(position -> viewPagerPack.setCurrentItem(position, true));

        // Resets to the first page; updateUserInfo moves to the current storage's page right after
        // calling this.
        viewPagerPack.setCurrentItem(0, true);
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // storages does not recreate them.
        viewPagerPack.setOffscreenPageLimit(2);


    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {
        // setData may arrive while the fragment is detached, when there is no window to color.
        if (getActivity() == null) {
            return;
        }
        setStatusBarColor(getActivity(), R.color.color_white_text);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * isManage selects the layout: true shows the pager and, through isSorter(), either an admin
     * label with the first storage's name or a head label with the storage count and the tab
     * strip; false shows the staff block llCustom with the first storage's name. It reads get(0)
     * of the storage list, so that list must not be empty or this throws
     * IndexOutOfBoundsException.
     */
    public void initStoragePackView(boolean isManage) {
        String firstStorageName = MApplication.getCurrentUser().getStorageInfoList().get(0).getStorageName();
        if (isManage) {
            //有驿站权限
            int storageNum = MApplication.getCurrentUser().getStorageInfoList().size();
            llCustom.setVisibility(View.GONE);
            if (MApplication.getCurrentUser().isSorter()){
                btnChange.setText("驿站管理员");
                tvMinePost.setText("我管理的驿站: " + firstStorageName);
                magicIndicator.setVisibility(View.GONE);
                tvPackDesc.setVisibility(View.VISIBLE);
            }else {
                tvPackDesc.setVisibility(View.GONE);
                btnChange.setText("驿站负责人");
                tvMinePost.setText("我管理的驿站数: " + storageNum + "个");
                magicIndicator.setVisibility(View.VISIBLE);
            }
            viewPagerPack.setVisibility(View.VISIBLE);
        } else {
            //普通员工
            tvPackDesc.setVisibility(View.VISIBLE);
            llCustom.setVisibility(View.VISIBLE);
            magicIndicator.setVisibility(View.GONE);
            viewPagerPack.setVisibility(View.GONE);
            btnChange.setText("普通员工");
            tvMinePost.setText("我所属的驿站: " + firstStorageName);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_TODAY_PACK_NUM")
    private void updatePackNumEvent(UpdateEvent updateEvent) {
        // Events can arrive before injection sets mPresenter or after unbind has cleared
        // refreshLayout; both cases are ignored.
        if (mPresenter != null && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_ALL_PACK_STATUS")
    private void updatePackEvent(UpdateEvent updateEvent) {
        if (mPresenter != null && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Maps the chosen storage to a page by matching storageId in the current user's list; the last
     * match wins and no match leaves page 0. Example: ids [a, b, c] with b selected gives page 1.
     * The index fits only while the pager's pages follow that list's order. Events without a
     * storage are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_SELECT_STORAGE")
    private void updateStorageEvent(UpdateEvent updateEvent) {
        if (updateEvent.getStorageBean() != null) {
            StorageBean newStorageBean = updateEvent.getStorageBean();
            int index = 0;
            List<StorageBean> storageInfoList = MApplication.getCurrentUser().getStorageInfoList();
            for (int i = 0; i < storageInfoList.size(); i++) {
                if (StringUtils.equals(newStorageBean.getStorageId(), storageInfoList.get(i).getStorageId())) {
                    index = i;
                }
            }
            viewPagerPack.setCurrentItem(index);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager-hosted fragment can get this hint before it is attached, hence the null check on
        // the activity.
        if (isVisibleToUser && getActivity() != null) {
            setStatusBarColor(getActivity(), R.color.color_white_text);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The tip dismisses itself after 500 ms through a Handler on the calling thread's looper,
     * which for the shelf click is the main thread.
     */
    public void showWarn() {
        QMUITipDialog.Builder loadingDialogBuilder = new QMUITipDialog.Builder(getContext());
        loadingDialogBuilder.setIconType(3);
        loadingDialogBuilder.setTipWord("无权限");
        QMUITipDialog loadingDialog = loadingDialogBuilder.create();
        loadingDialog.show();
        new Handler().postDelayed(() -> loadingDialog.dismiss(), 500);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This fragment is passed to setView as the view, and inject then sets mPresenter, which
        // the refresh listener and event handlers depend on.
        MineFragmentComponent.Builder builder = DaggerMineComponent //如找不到该类,请编译一下项目
                .builder();
        builder.setComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateUserInfo(StorageUserInfo userInfo) {
        tvUserName.setText(userInfo.getUsername());
        tvUserPhone.setText(userInfo.getPhone());
        if (MApplication.getCurrentUser().isUpSorter()) {
            initFragment(userInfo.getHomeInformationVOList());
            List<StoragePackEntity> homeInformationVOList = userInfo.getHomeInformationVOList();
            int index = 0;
            for (int i = 0; i < homeInformationVOList.size(); i++) {
                if (StringUtils.equals(StorageManager.getInstance().getCurrentStorage().getStorageId(), homeInformationVOList.get(i).getStorageId())) {
                    index = i;
                }
            }
            viewPagerPack.setCurrentItem(index, true);
        } else {
            StoragePackEntity storagePackEntity = userInfo.getHomeInformationVOList().get(0);
            tvTotalSendPack.setText(storagePackEntity.getAllSendPackageNumber() + "");
            tvTotalTakePack.setText(storagePackEntity.getAllMallPackageNumber() + "");

            // A total of 0 shows a full ring instead of dividing by zero.
            if (storagePackEntity.getAllSendPackageNumber() == 0) {
                progressSendPack.setProgress(100);
            } else {
                // The cast to float before dividing keeps the fraction: 3 out of a total of 8
                // gives 3/8*100 = 37.5, shown as 37 after the int cast truncates.
                float percent = (float) storagePackEntity.getSendPackageNumber() / storagePackEntity.getAllSendPackageNumber() * 100;
                progressSendPack.setProgress((int) percent);
            }

            if (storagePackEntity.getAllMallPackageNumber() == 0) {
                progressTakePack.setProgress(100);
            } else {
                // Same ratio for the mall parcels, with the zero total handled by the branch
                // above.
                float percent = (float) storagePackEntity.getMallPackageNumber() / storagePackEntity.getAllMallPackageNumber() * 100;
                progressTakePack.setProgress((int) percent);
            }
        }
    }
}
