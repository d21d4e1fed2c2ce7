/*
 * Shows one package's details. handleIntent reads the package id from the launching intent, and a
 * pull-to-refresh asks the presenter to load the detail. setPackData draws the result, and the
 * package status decides the status icon, the result line and what the single action button does.
 * Buttons and dialogs call back into the presenter to assign a courier, confirm self pickup,
 * reject or cancel a mark, and the presenter answers through actionSuccess, showCourierData and
 * setOverTime. packageId must be set before the first refresh, and storageId is only set once a
 * detail has arrived.
 */
package com.ixriza.post.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixriza.post.R;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.app.event.AppointEvent;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.app.utils.LoadingDialogUtils;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.app.utils.ToastUtils;
import app.di.component.DaggerDeliverPackDetailComponent;
import app.contract.PackDetailView;
import com.ixriza.post.mvp.model.entity.CourierBean;
import com.ixriza.post.mvp.model.entity.PackDetailEntity;
import com.ixriza.post.mvp.model.entity.PackStatus;
import com.ixriza.post.mvp.model.entity.PackTimeEntity;
import com.ixriza.post.mvp.presenter.DeliverPackDetailPresenter;
import com.ixriza.post.mvp.ui.adapter.PackTimeAdapter;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;
import com.ixriza.post.mvp.ui.widget.SelectCourierDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class DeliverPackDetailActivity extends BaseActivity<DeliverPackDetailPresenter> implements PackDetailView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView_pack)
    public RecyclerView recyclerViewPack;
    @BindView(R.id.tv_express_sn)
    public TextView tvExpressSn;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.iv_post)
    public QMUIRadiusImageView ivPost;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_action)
    public TextView tvAction;
    @BindView(R.id.tv_cancel_symbol)
    public TextView tvCancelSymbol;
    @BindView(R.id.tv_result)
    public TextView tvResult;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_marked)
    public ImageView ivMarked;
    /**
     * Backs the timeline adapter. setPackData clears and refills this same list in place, so the
     * adapter created in initData keeps pointing at it.
     */
    public List<PackTimeEntity> mList;
    public PackTimeAdapter packTimeAdapter;
    public String packageId;
    /**
     * Copied from the last loaded detail and used by the courier list requests, so it is null
     * until setPackData has run once.
     */
    public String storageId;

    /**
     * Kept so that a newer courier list can dismiss the dialog still on screen before replacing
     * it.
     */
    public SelectCourierDialog selectCourierDialog;

    /**
     * With no extras, packageId stays null and isUpdate keeps its false default. With extras, a
     * missing key falls back to an empty id and false.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            packageId = intent.getExtras().getString("EXTRA_PACKAGE_ID", "");
            isUpdate = intent.getExtras().getBoolean("EXTRA_PACKAGE_IS_UPDATE", false);
        }
    }

    /**
     * Always sends isUpdate as false, so opening the screen through this helper never posts the
     * update event in initData.
     */
    public static void show(Context context, String accumulateId) {
        Intent intent = new Intent(context, DeliverPackDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_PACKAGE_ID", accumulateId);
        bundle.putBoolean("EXTRA_PACKAGE_IS_UPDATE", false);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * When true, opening the screen posts a status-update event so that subscribers on that tag
     * reload.
     */
    public boolean isUpdate = false;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Must run first, because the refresh listener and the cancel-mark click both read
        // packageId.
        handleIntent();
        tvTitle.setText("包裹详情");
        mList = new ArrayList<>();
        packTimeAdapter = new PackTimeAdapter(mList);
        LinearLayoutManager
                layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewPack.setLayoutManager(layoutManager);
        recyclerViewPack.setAdapter(packTimeAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each pull or autoRefresh reloads the detail, and hideLoading ends the refresh
                // animation.
                mPresenter.loadPackDetail(packageId);
            }
        });
        tvCancelSymbol.setOnClickListener(v -> mPresenter.cancelMark(packageId));
        // Starts the first load through the listener above rather than calling the presenter
        // directly, so the refresh indicator shows while loading.
        refreshLayout.autoRefresh();
        if (isUpdate) {
            EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_ALL_PACK_STATUS");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_deliver_pack_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeliverPackDetailComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.show(this);
    }

    @Override
    public void hideLoading() {
        // Also ends the pull-to-refresh state, because every load is started through the refresh
        // listener.
        refreshLayout.finishRefresh();
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Fills every field from the detail and sets up the action button for the current status. An
     * empty address or recipient name shows a placeholder instead. The timeline is replaced as a
     * whole, and Glide shows the default courier icon while loading or when the load fails.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setPackData(PackDetailEntity packDetail) {
        storageId = packDetail.getStorageId();
        tvExpressSn.setText(packDetail.getExpressSn());
        tvPhone.setText("电    话：" + packDetail.getMobile());
        if (TextUtils.isEmpty(packDetail.getAddress())) {
            tvAddress.setText("地    址：暂无（等待预约）");
        } else {
            tvAddress.setText("地    址：" + packDetail.getAddress());
        }
        if (TextUtils.isEmpty(packDetail.getExpressName())) {
            tvName.setText("收件人：暂无（等待预约）");
        } else {
            tvName.setText("收件人：" + packDetail.getExpressName());
        }
        mList.clear();
        mList.addAll(packDetail.getStoragePackageLogList());
        packTimeAdapter.notifyDataSetChanged();
        Glide.with(this).load(packDetail.getExpressUrl()).placeholder(R.drawable.ic_deliver).error(R.drawable.ic_deliver).into(ivPost);
        // Each case sets the icon, the result line and the action button. The cases that hide the
        // button leave its old listener attached, but a gone view gets no clicks.
        PackStatus packStatus = PackStatus.getPackStatus(packDetail.getPackageStatus());
        switch (packStatus) {
            case reserved:
                ivStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.deliver_icon_pack_pre));
                tvResult.setText("取件码: " + packDetail.getPackageCode());

                // The listener is set before the role check, so the button can only be reached
                // when isUpSorter is true. The false argument marks a first request rather than a
                // refresh.
                tvAction.setOnClickListener(v -> mPresenter.showCourierList(storageId, packageId, false));
                if (MApplication.getCurrentUser().isUpSorter()) {
                    tvAction.setText("指派快递员");
                    tvAction.setVisibility(View.VISIBLE);
                } else {
                    tvAction.setVisibility(View.GONE);
                }
                break;
            case pickup:
                ivStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.deliver_icon_pack_go));
                tvResult.setText("取件码: " + packDetail.getPackageCode());
                tvAction.setText("买家自提");
                tvAction.setVisibility(View.VISIBLE);
                tvAction.setOnClickListener(v -> {
                    CustomTipDialog dialog = new CustomTipDialog(DeliverPackDetailActivity.this, "确定进行买家自提操作吗？");
                    // The self-pickup request uses the storage currently selected in
                    // StorageManager, not the storageId from this detail.
                    dialog.setOnActionClickListener(() -> mPresenter.selfPickUp(packageId, packDetail.getExpressSn(), StorageManager.getInstance().getCurrentStorageId()));
                    dialog.show();
                });
                break;
            case extraction:
                ivStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.deliver_icon_pack_get));
                tvResult.setText("取件码: " + packDetail.getPackageCode());
                tvAction.setVisibility(View.GONE);
                break;
            case completed:
                ivStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.deliver_icon_pack_complete));
                // Completed and delivered packages show the storage time, with every 日 in it
                // replaced by a space.
                tvResult.setText("派件时间: " + packDetail.getStorageTime().replace("日", " "));
                tvAction.setVisibility(View.GONE);
                break;
            case rejected:
                ivStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.deliver_icon_pack_over));
                tvResult.setText("取件码: " + packDetail.getPackageCode());
                tvAction.setVisibility(View.GONE);
                break;
            case delivered:
                ivStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.deliver_icon_pack_sign));
                tvResult.setText("派件时间: " + packDetail.getStorageTime().replace("日", " "));
                tvAction.setText("货主拒收");
                tvAction.setVisibility(View.VISIBLE);
                tvAction.setOnClickListener(v -> {
                    CustomTipDialog dialog = new CustomTipDialog(DeliverPackDetailActivity.this, "请确定货主是否拒收包裹,如是请点击确定...");
                    dialog.setOnActionClickListener(() -> mPresenter.rejectPack(packageId));
                    dialog.show();
                });
                break;
        }
        // A non-empty symbol shows the mark badge and the cancel-mark button together; an empty
        // one hides both.
        if (TextUtils.isEmpty(packDetail.getSymbol())) {
            ivMarked.setVisibility(View.GONE);
            tvCancelSymbol.setVisibility(View.GONE);
        } else {
            ivMarked.setVisibility(View.VISIBLE);
            tvCancelSymbol.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the detail when an event arrives on this tag. The null check skips the refresh once
     * the view field has been cleared.
     */
    @Subscriber(tag = "TAG_UPDATE_APPOINT_DELIVER_MALL", mode = ThreadMode.POST)
    private void updateStorageEvent(AppointEvent event) {
        if (refreshLayout != null)
            refreshLayout.autoRefresh();
    }

    @Override
    public void actionSuccess(boolean type, String message) {
        // Only a successful action posts the two status-update events. The tip dialog shows either
        // way, with a success or a failure icon.
        if (type) {
            EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_ALL_PACK_STATUS");
            EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_DELIVER_PACKAGE_STATUS");
        }
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(type ? QMUITipDialog.Builder.ICON_TYPE_SUCCESS : QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(message);
        final QMUITipDialog myDialog = builder.create();
        myDialog.show();
        // The Handler uses the calling thread's looper and closes the tip after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                myDialog.dismiss();
            }
        }, 1000);
    }

    @Override
    public void showCourierData(List<CourierBean> courierList, String packageId, boolean flag) {
        // An empty list stops here with a toast, so no dialog opens and any dialog already showing
        // stays as it is.
        if (courierList.size() == 0) {
            ToastUtils.showShort("未查询到可以指派的配送员，请登录后台管理系统添加配送员后重试！");
            return;
        }
        // Dismissing the previous dialog keeps a single selection dialog on screen when onUpdate
        // brings back a fresh list.
        if (selectCourierDialog != null && selectCourierDialog.isShowing()) {
            selectCourierDialog.dismiss();
        }
        selectCourierDialog = new SelectCourierDialog(this, courierList);
        selectCourierDialog.setOnClickListener(new SelectCourierDialog.OnClickListener() {
            @Override
            public void onUpdate() {
                // Asks again with flag true. When the new list comes back through this method, it
                // replaces the dialog and also shows the update-success tip below.
                mPresenter.showCourierList(storageId, packageId, true);
            }

            @Override
            public void onSubmit(int position) {
                // position indexes the courierList captured for this dialog, so it refers to the
                // list the dialog was built from.
                String expressUserId = courierList.get(position).getExpressUserId();
                mPresenter.assignDeliverer(expressUserId, packageId);
            }
        });
        selectCourierDialog.show();

        if (flag) {
            final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
            builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
            builder.setTipWord("更新成功");
            final QMUITipDialog myDialog = builder.create();
            myDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    myDialog.dismiss();
                }
            }, 1000);
        }

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setOverTime() {
        // Replaces whatever action the button had with opening the appointment screen for this
        // package, passing 10000 as given.
        tvAction.setOnClickListener(v -> AppointDeliveryActivity.show(this, packageId, 10000));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the loading dialog helper after the base teardown.
        LoadingDialogUtils.unInit();
    }
}
