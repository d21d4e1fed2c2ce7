/*
 * Shows the detail of one mall package, identified by the mall code handed in through show(), and
 * drives the actions allowed for its current state. initData reads the extras, sets up the
 * timeline list and starts a pull-to-refresh whose listener asks the presenter for the detail; the
 * presenter answers through setPackData, which fills the views, replaces the timeline and wires
 * the action button according to MallStatus. Action taps go back through the presenter (assign
 * courier, sign receipt, send out, cancel mark), and actionSuccess shows a short tip and posts
 * EventBus tags so other list screens reload. The send dialog is filled either from
 * ExpressCompanyActivity or from a scan result, both of which arrive through onActivityResult.
 * mallCode and storageId are the shared keys that every presenter call uses.
 */
package com.ixriza.post.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huawei.hms.ml.scan.HmsScan;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixriza.post.R;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.app.event.AppointEvent;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.app.utils.LoadingDialogUtils;
import com.ixriza.post.app.utils.ToastUtils;
import app.di.component.DaggerMallPackDetailActivityComponent;
import app.di.component.MallPackDetailActivityComponent;
import app.contract.MallPackDetailView;
import com.ixriza.post.mvp.model.entity.CourierBean;
import com.ixriza.post.mvp.model.entity.MallStatus;
import com.ixriza.post.mvp.model.entity.PackTimeEntity;
import com.ixriza.post.mvp.presenter.MallPackDetailPresenter;
import app.di.presenter.PackInfo;
import com.ixriza.post.mvp.ui.adapter.PackTimeAdapter;
import com.ixriza.post.mvp.ui.widget.SelectCourierDialog;
import com.ixriza.post.mvp.ui.widget.SendPackDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MallPackDetailActivity extends BaseActivity<MallPackDetailPresenter> implements MallPackDetailView {

    /**
     * Request code for ExpressCompanyActivity; onActivityResult matches it and puts the returned
     * "result" extra into the send dialog as the company name.
     */
    public static final int COMPANY_RESULT = 101;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recycler_view_pack)
    public RecyclerView recyclerViewPack;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_action)
    public TextView tvAction;
    @BindView(R.id.tv_cancel_symbol)
    public TextView tvCancelSymbol;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_receipt_name)
    public TextView tvReceiptName;
    @BindView(R.id.tv_receipt_phone)
    public TextView tvReceiptPhone;
    @BindView(R.id.tv_receipt_address)
    public TextView tvReceiptAddress;
    @BindView(R.id.tv_address_info)
    public TextView tvAddressInfo;

    /**
     * Key passed to every presenter call on this screen. handleIntent sets it from the extras,
     * using "" when the key is absent, and it stays null when the intent carries no extras at all.
     */
    public String mallCode;

    public PackTimeAdapter packTimeAdapter;
    /**
     * Backing list that is shared by reference with packTimeAdapter. setPackData clears and
     * refills this same instance rather than replacing it, because the adapter keeps the reference
     * it was given.
     */
    public List<PackTimeEntity> mList;
    /**
     * Taken from PackInfo.getName() in setPackData and passed to loadCourier. It is null until the
     * first detail load has arrived.
     */
    public String storageId;

    /**
     * Stays null until showSendDialog runs. setCompany and onActivityResult check it first, so a
     * company or scan result that arrives while no dialog exists is dropped.
     */
    public SendPackDialog sendPackDialog;
    @BindView(R.id.iv_marked)
    public ImageView ivMarked;
    @BindView(R.id.tv_introduce)
    public TextView tvIntroduce;
    @BindView(R.id.iv_arrow)
    public ImageView ivArrow;
    @BindView(R.id.tv_weight)
    public TextView tvWeight;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * show() always puts false here, so only a launcher that builds its own intent with true makes
     * initData post the update tag.
     */
    public boolean isUpdate = false;
    /**
     * Kept in a field so that a courier reload can dismiss the dialog that is showing before it
     * builds the replacement.
     */
    public SelectCourierDialog selectCourierDialog;

    /**
     * When the intent has no extras, both fields keep their defaults: mallCode null and isUpdate
     * false.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            mallCode = intent.getExtras().getString("EXTRA_PACKAGE_MALL_CODE", "");
            isUpdate = intent.getExtras().getBoolean("EXTRA_PACKAGE_IS_UPDATE", false);
        }
    }

    /**
     * Starts the screen for one mall code, with the update flag explicitly false.
     */
    public static void show(Context context, String mallCode) {
        Intent intent = new Intent(context, MallPackDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_PACKAGE_MALL_CODE", mallCode);
        bundle.putBoolean("EXTRA_PACKAGE_IS_UPDATE", false);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which supplies the mPresenter that every listener below calls.
     */
    @Override
    public void setupActivityComponent(AppComponent component) {
        MallPackDetailActivityComponent.Builder builder = DaggerMallPackDetailActivityComponent.builder();
        builder.appComponent(component);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mall_pack_detail;
    }

    /**
     * Fires on the appoint tag and reloads the detail: autoRefresh runs the refresh listener,
     * which calls loadPackDetail.
     */
    @Subscriber(mode = ThreadMode.POST,tag = "TAG_UPDATE_APPOINT_DELIVER_MALL")
    private void updateStorageEvent(AppointEvent appointEvent) {
        refreshLayout.autoRefresh();
    }

    /**
     * The order matters here. The list and adapter must exist, and the refresh listener must be
     * set, before autoRefresh runs, because that first refresh is what loads the data into mList.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // 处理 Intent 相关
        handleIntent();

        tvTitle.setText("包裹详情");

        mList = new ArrayList<>();

        packTimeAdapter = new PackTimeAdapter(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewPack.setLayoutManager(layoutManager);
        recyclerViewPack.setAdapter(packTimeAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.loadPackDetail(mallCode);
            }
        });

        // Cancels the mark for the package. setPackData shows this control only while
        // PackInfo.getReceiver() is non-empty.
        tvCancelSymbol.setOnClickListener(v -> {
            mPresenter.cancelMark(mallCode);
        });

        // Starts the first load: the refresh animation triggers onRefresh, which calls
        // loadPackDetail, and hideLoading later ends the animation.
        refreshLayout.autoRefresh();

        // 局部刷新列表界面
        if(isUpdate) {
            EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_ALL_PACK_STATUS");
        }
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.show(this);
    }

    @Override
    public void hideLoading() {
        // Stops both the pull-refresh indicator and the loading dialog, so a single call ends
        // whichever of the two a load started.
        refreshLayout.finishRefresh();
        LoadingDialogUtils.dismiss();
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
    public void killMyself() {
        finish();
    }

    /**
     * Receives the company the presenter found for a scanned code through loadCompany. It does
     * nothing if no send dialog exists.
     */
    @Override
    public void setCompany(String company) {
        if (sendPackDialog != null) {
            sendPackDialog.setCompanyName(company);
        }
    }

    /**
     * On success it posts two update tags so other screens can reload their lists; on failure
     * nothing is posted. In both cases errorMessage is the tip text, with icon type 2 on success
     * and 3 otherwise, and the tip is dismissed 1000 ms later through a Handler on the current
     * thread's looper.
     */
    @Override
    public void actionSuccess(boolean success, String errorMessage) {
        // 局部刷新列表界面
        if(success) {
            EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_ALL_PACK_STATUS");
            EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_DELIVER_PACKAGE_STATUS");
        }

        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(success ? 2 : 3);
        builder.setTipWord(errorMessage);

        QMUITipDialog loadingDialog = builder.create();
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored before the request code is
        // checked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (data == null) {
            return;
        }

        // 273 is the request code that showSendDialog's onScan uses for ScanPackActivity. The
        // scanned value fills the pack code field and then starts a company lookup, which comes
        // back through setCompany; neither happens if the send dialog is null.
        if (requestCode == 273) {
            //扫描返回
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (obj != null) {
                String originalValue = obj.getOriginalValue();
                if (sendPackDialog != null) {
                    sendPackDialog.setPackCode(originalValue);
                    // 查询二维码获取快递公司厂家
                    mPresenter.loadCompany(originalValue);
                }
            }
        } else if (requestCode == COMPANY_RESULT) {
            String company = data.getExtras().getString("result");
            if (sendPackDialog != null) {
                sendPackDialog.setCompanyName(company);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the loading dialog helper once the activity is gone.
        LoadingDialogUtils.unInit();
    }

    /**
     * An empty courier list only shows a toast and opens no dialog. Otherwise any dialog still
     * showing is dismissed and a new one is built over this list. The mallCode parameter shadows
     * the field, so the listeners use the code this call received. Example: tapping update in the
     * dialog calls loadCourier(storageId, mallCode, true); that brings a new call here with
     * show=true, which replaces the dialog and adds a tip that closes after 1000 ms.
     */
    @Override
    public void showCourierData(final List<CourierBean> couriers, final String mallCode, final boolean show) {
        if (couriers.size() == 0) {
            ToastUtils.showShort("未查询到可以指派的配送员，请登录后台管理系统添加配送员后重试！");
            return;
        }
        if (selectCourierDialog != null && selectCourierDialog.isShowing()) {
            selectCourierDialog.dismiss();
        }

        selectCourierDialog = new SelectCourierDialog(this, couriers);
        selectCourierDialog.setOnClickListener(new SelectCourierDialog.OnClickListener() {
            @Override
            public void onUpdate() {
                mPresenter.loadCourier(storageId, mallCode, true);
            }

            @Override
            public void onSubmit(int index) {
                // index refers to the couriers list this dialog was built with, and its express
                // user id is the value sent to assignPack.
                String code = couriers.get(index).getExpressUserId();
                mPresenter.assignPack(code, mallCode);
            }
        });
        selectCourierDialog.show();
        if (show) {
            QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
            builder.setIconType(2);
            builder.setTipWord("更新成功");

            QMUITipDialog loadingDialog = builder.create();
            loadingDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                }
            }, 1000);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setPackData(PackInfo jsonData) {
        storageId = jsonData.getName();
        tvAddressInfo.setText(jsonData.getWidth());
        tvPhone.setText(jsonData.getUnit());
        tvAddress.setText(jsonData.getLength());
        tvName.setText(jsonData.getAddress());

        mList.clear();
        mList.addAll(jsonData.getPackTimes());
        packTimeAdapter.notifyDataSetChanged();
        tvTime.setText("揽件时间: " + jsonData.getId());

        // 显示当前状态
        MallStatus mallStatus = MallStatus.getMallStatus(jsonData.getCode());

        tvReceiptName.setText(jsonData.getHeight());
        tvReceiptPhone.setText(jsonData.getVolume());
        tvReceiptAddress.setText(jsonData.getWeight());
        if (mallStatus != null) {

            switch (mallStatus) {
                // The assign-courier action is visible only to a user for whom isUpSorter() is
                // true; it loads couriers, which then opens the dialog through showCourierData.
                case reserved:
                    ivStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_mall_reserved));
                    tvAction.setOnClickListener(v -> {
                        mPresenter.loadCourier(storageId, mallCode, false);
                    });

                    if (MApplication.getCurrentUser().isUpSorter()) {
                        tvAction.setText("指派快递员");
                        tvAction.setVisibility(View.VISIBLE);
                    } else {
                        tvAction.setVisibility(View.GONE);
                    }
                    break;
                // Opens the send dialog, where a company and a shipment code are collected for
                // sendOut.
                case picked:
                    ivStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_mall_picked));
                    tvAction.setVisibility(View.VISIBLE);
                    tvAction.setText("填写发货单号");
                    tvAction.setOnClickListener(v -> {
                        showSendDialog(mallCode);
                    });
                    break;
                // This is the reverse of reserved: only a user for whom isUpSorter() is false sees
                // the sign-receipt action.
                case distribution:
                    ivStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_mall_distribution));
                    tvAction.setOnClickListener(v -> {
                        mPresenter.signReceive(mallCode);
                    });

                    if (!MApplication.getCurrentUser().isUpSorter()) {
                        tvAction.setText("已取货");
                        tvAction.setVisibility(View.VISIBLE);
                    } else {
                        tvAction.setVisibility(View.GONE);
                    }
                    break;
                // sent and cancel only change the image and hide the action button.
                case sent:
                    ivStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_mall_sent));
                    tvAction.setVisibility(View.GONE);
                    break;
                case cancel:
                    ivStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_mall_cancel));
                    tvAction.setVisibility(View.GONE);
                    break;
            }
        }

        // 设置标记
        if (TextUtils.isEmpty(jsonData.getReceiver())) {
            ivMarked.setVisibility(View.GONE);
            tvCancelSymbol.setVisibility(View.GONE);
        } else {
            ivMarked.setVisibility(View.VISIBLE);
            tvCancelSymbol.setVisibility(View.VISIBLE);
        }

        // 设置重量和介绍
        if (TextUtils.isEmpty(jsonData.getStatus())) {
            ivArrow.setVisibility(View.GONE);
            tvIntroduce.setText("无");
        } else {
            ivArrow.setVisibility(View.VISIBLE);
            tvIntroduce.setText(jsonData.getStatus());
        }
        // The text is getCount() followed by "kg"; for example, a count of 2.5 shows as "2.5kg".
        tvWeight.setText(jsonData.getCount() + "kg");
        // A max of exactly 1 line counts as collapsed. A tap then expands the text to 100 lines,
        // adds 10dp of right padding and turns the arrow to 180° over 200 ms; any other max
        // collapses it back to 1 line and turns the arrow to 0°.
        tvIntroduce.setOnClickListener(v -> {
            if (tvIntroduce.getMaxLines() == 1) {
                tvIntroduce.setMaxLines(100);
                tvIntroduce.setPadding(0, 0, ArmsUtils.dip2px(this, 10), 0);
                ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(ivArrow);
                viewPropertyAnimatorCompat.setDuration(200);
                viewPropertyAnimatorCompat.setInterpolator(new DecelerateInterpolator());
                viewPropertyAnimatorCompat.rotation(180.0F);
                viewPropertyAnimatorCompat.start();
            } else {
                tvIntroduce.setMaxLines(1);
                tvIntroduce.setPadding(0, 0, 0, 0);
                ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(ivArrow);
                viewPropertyAnimatorCompat.setDuration(200);
                viewPropertyAnimatorCompat.setInterpolator(new DecelerateInterpolator());
                viewPropertyAnimatorCompat.rotation(0.0F);
                viewPropertyAnimatorCompat.start();
            }
        });

        // Tapping the arrow acts the same as tapping the text.
        ivArrow.setOnClickListener(v -> {
            tvIntroduce.performClick();
        });

        // Runs once after the next layout, since it removes itself first, and it decides the
        // arrow's final visibility. Text measured narrower than 220dp hides the arrow even when
        // getStatus() is non-empty. A listener is added on every setPackData call, but each one
        // removes itself after its first layout.
        ViewTreeObserver observer = tvIntroduce.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tvIntroduce.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (tvIntroduce.getMeasuredWidth() < ArmsUtils.dip2px(MallPackDetailActivity.this, 220)) {
                    ivArrow.setVisibility(View.GONE);
                } else {
                    ivArrow.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Replaces the action button's listener so that a tap opens AppointDeliveryActivity with this
     * mall code and 10001. A later setPackData for reserved, picked or distribution sets its own
     * listener again, so the tap does whatever was set last.
     */
    @Override
    public void setOverTime() {
        tvAction.setOnClickListener(v -> {
            AppointDeliveryActivity.show(this, mallCode, 10001);
        });
    }

    /**
     * Builds a new dialog on each call and stores it in the field, so scan and company results go
     * into the most recent dialog. onChoose passes the current company on to
     * ExpressCompanyActivity, and the choice comes back under COMPANY_RESULT.
     */
    public void showSendDialog(String mallCode) {
        sendPackDialog = new SendPackDialog(this);
        sendPackDialog.setOnClickListener(new SendPackDialog.OnClickListener() {
            @Override
            public void onChoose(String company) {
                Intent intent = new Intent(MallPackDetailActivity.this, ExpressCompanyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_EXPRESS_COMPANY", company);
                intent.putExtras(bundle);
                startActivityForResult(intent, COMPANY_RESULT);
            }

            @Override
            public void onSubmit(String company, String code) {
                mPresenter.sendOut(mallCode, company, code);
            }

            @Override
            public void onScan() {
                Intent intent = new Intent(MallPackDetailActivity.this, ScanPackActivity.class);
                startActivityForResult(intent, 273);
            }
        });
        sendPackDialog.show();
    }
}
