/*
 * Runs a courier delivery-out screen. The user first picks a courier; barcodes are then read by an
 * HMS RemoteView, and each new one opens a dialog for receiver details. Those details go to the
 * presenter's deliverPack, and the outcome comes back in deliverySuccess, which adds accepted
 * barcodes to mPackList and to the list. Scanning depends on expressUserId: until a courier is
 * chosen, the scan area is hidden and results are ignored. The scan handler and deliverySuccess
 * pause the scanner before showing a dialog, and resume it when the dialog ends or after a
 * one-second tip, so one barcode is handled at a time.
 */
package com.ixriza.post.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ixriza.post.R;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.app.utils.LoadingDialogUtils;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.CourierBean;
import com.ixriza.post.mvp.presenter.PackSendShipmentPresenter;
import com.ixriza.post.mvp.ui.adapter.SendShipmentAdapter;
import com.ixriza.post.mvp.ui.widget.CustomEditPackageDialog;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;
import com.ixriza.post.mvp.ui.widget.SelectCourierDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import app.di.component.DaggerPackSendShipmentComponent;
import app.contract.DeliveryView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Presenter callbacks such as showCourierData, deliverySuccess and actionSuccess arrive through
 * the DeliveryView methods overridden below, and all of them touch the list, the labels or the
 * scanner.
 */
public class PackSendShipmentActivity extends BaseActivity<PackSendShipmentPresenter> implements DeliveryView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView_pack)
    public RecyclerView recyclerViewPack;
    @BindView(R.id.rl_select)
    public QMUIRelativeLayout rlSelect;
    @BindView(R.id.tv_courier)
    public TextView tvCourier;
    @BindView(R.id.rl_scan)
    public RelativeLayout rlScan;
    @BindView(R.id.rl_shape)
    public RelativeLayout rlShape;
    @BindView(R.id.btn_cancel)
    public QMUIRoundButton btnCancel;
    @BindView(R.id.btn_submit)
    public QMUIRoundButton btnSubmit;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.btn_scanType)
    public QMUIRoundButton btnScanType;

    public RemoteView remoteView;
    /**
     * Runs the one-second dialog dismissals that also resume the scanner; onDestroy clears it.
     */
    private final Handler mHandler = new Handler();
    public FrameLayout frameLayout;
    /**
     * This size is in dp and is multiplied by the screen density to get the side of the scan box
     * in pixels.
     */
    public final int SCAN_FRAME_SIZE = 230;
    public int mScreenWidth;
    public int mScreenHeight;
    public ImageView ivLine;
    public Animation shake;
    /**
     * Empty until a courier is picked in the courier dialog. The scan callback drops every result
     * while it is empty, and it is sent with each deliverPack call.
     */
    public String expressUserId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects
        // mPresenter, which the click handlers below call.
        DaggerPackSendShipmentComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pack_send_shipment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        tvTitle.setText("投递出库");
        // 1.获取屏幕密度
        float screenDensity = getResources().getDisplayMetrics().density;
        // 2.获取屏幕宽、高（单位：px）
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;

        mScreenHeight = ArmsUtils.dip2px(this,312);

        frameLayout = findViewById(R.id.frameLayout);
        ivLine = findViewById(R.id.iv_line);

        // 扫码框区域
        Rect rect = new Rect();
        // The box is centred on the screen width. For example, with density 3.0 and a width of
        // 1080 px, the side is 690 px, so left is 540 - 345 = 195 and right is 540 + 345 = 885.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * screenDensity) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * screenDensity) / 2;
        // The vertical centre is half of 312 dp, offset by the frame's top. At density 3.0, 312 dp
        // is about 936 px, so top is 468 - 345 = 123 plus getTop(). The bottom adds a further 362
        // dp, about 1086 px, giving about 1209 plus getTop().
        rect.top = ArmsUtils.dip2px(this, 312) / 2 - (int) (SCAN_FRAME_SIZE * screenDensity) / 2 + frameLayout.getTop();
        rect.bottom = ArmsUtils.dip2px(this, 312) / 2 - (int) (SCAN_FRAME_SIZE * screenDensity) / 2 + frameLayout.getTop() + ArmsUtils.dip2px(this, 362);

        // 1.初始化扫码视图
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        // 2.设置扫码结果回调
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // A result is only used when it has a first code with a non-empty value and a
                // courier has already been chosen.
                if (result != null && result.length > 0 && result[0] != null
                        && !TextUtils.isEmpty(result[0].getOriginalValue())
                        &&!TextUtils.isEmpty(expressUserId)) {
                    Timber.tag(TAG).d("扫码内容：" + result[0].getOriginalValue());
                    // A barcode already in the list is refused here with a toast, and the scanner
                    // keeps running.
                    if (mPackList.contains(result[0].getOriginalValue())) {
                        ToastUtils.showShort("已在投递出库列表中");
                        return;
                    }

                    // Pausing stops the same code from being read again while the dialog is open;
                    // the dialog's onDismiss resumes it.
                    remoteView.onPause();
                    // 弹窗完善包裹信息
                    showEditPackageDialog(result[0].getOriginalValue());
                }
            }
        });
        // 3.将扫码视图绑定子生命周期
        remoteView.onCreate(savedInstanceState);
        // 4.将扫码视图添加到activity进行显示
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The scanner view is added to the frame even though the frame is hidden just below, so it
        // is ready as soon as a courier is chosen.
        frameLayout.addView(remoteView, params);


        shake = AnimationUtils.loadAnimation(this, R.anim.alpha_animation);//加载动画资源文件
        LinearInterpolator lin = new LinearInterpolator();
        // The scan line fades without end at a linear rate, and onDestroy cancels the animation.
        shake.reset();
        shake.setRepeatCount(Animation.INFINITE);
        shake.setInterpolator(lin);
        ivLine.startAnimation(shake);

        // Starting state: the scanner is hidden and the placeholder is shown. onSubmit in the
        // courier dialog reverses all three.
        frameLayout.setVisibility(View.GONE);
        rlScan.setVisibility(View.GONE);
        rlShape.setVisibility(View.VISIBLE);

        // The list is created here, so it is null before initData runs. The adapter shares this
        // same instance, so the notify calls below match the changes made to it.
        mPackList = new ArrayList<>();

        sendShipmentAdapter = new SendShipmentAdapter(mPackList, false);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false);
        sendShipmentAdapter.setEmptyView(view);
        recyclerViewPack.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPack.setAdapter(sendShipmentAdapter);

        // 选择快递员
        rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false means showCourierData opens the picker without the "updated" tip.
                mPresenter.queryCouriers(StorageManager.getInstance().getCurrentStorageId(), false);
            }
        });

        // 确认包裹出库
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each barcode has already been sent when it was scanned, so submitting only
                // closes the screen; onDestroy then posts the refresh event.
                finish();
            }
        });

        // 撤销包裹
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing scanned there is nothing to undo, so the presenter is not called.
                if (mPackList.size() == 0) {
                    ToastUtils.showShort("没有需要撤销的包裹");
                    return;
                }
                // Only the most recent barcode can be undone. Its index goes along so that
                // actionSuccess can remove that row; with three items, the barcode at index 2 is
                // sent.
                mPresenter.cancelSend(mPackList.get(mPackList.size() - 1), StorageManager.getInstance().getCurrentStorageId(), mPackList.size() - 1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Other screens can subscribe to this tag to refresh package status after this screen
        // closes.
        EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_ALL_PACK_STATUS");
        LoadingDialogUtils.unInit();
        // Clears pending dismiss runnables so they do not call remoteView.onResume after the
        // scanner has been destroyed.
        mHandler.removeCallbacksAndMessages(null);
        remoteView.onDestroy();
        shake.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // RemoteView needs these lifecycle calls forwarded to it to start and stop the camera
        // together with the activity.
        remoteView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    /**
     * 生命周期管理
     */
    @Override
    public void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public SelectCourierDialog selectCourierDialog;

    @Override
    public void showCourierData(List<CourierBean> couriers, boolean isUpdate) {
        // Any picker already open is dismissed first, so a refresh through onUpdate replaces the
        // dialog rather than stacking a second one.
        if (selectCourierDialog != null && selectCourierDialog.isShowing()) {
            selectCourierDialog.dismiss();
        }
        selectCourierDialog = new SelectCourierDialog(this, couriers);
        selectCourierDialog.setOnClickListener(new SelectCourierDialog.OnClickListener() {
            @Override
            public void onUpdate() {
                // Passing true asks for the list again and makes the new dialog show the "updated"
                // tip.
                mPresenter.queryCouriers(StorageManager.getInstance().getCurrentStorageId(), true);
            }

            @Override
            public void onSubmit(int position) {
                // The position indexes the same couriers list that the dialog was built from.
                CourierBean courierBean = couriers.get(position);
                expressUserId = courierBean.getExpressUserId();
                tvCourier.setText(courierBean.getExpressName());
                // Choosing a courier shows the scanner area and hides the placeholder, which
                // enables scanning.
                frameLayout.setVisibility(View.VISIBLE);
                rlScan.setVisibility(View.VISIBLE);
                rlShape.setVisibility(View.GONE);
            }
        });
        selectCourierDialog.show();
        // After a refresh, a tip shows for one second, and then the scanner is resumed and the tip
        // closed.
        if (isUpdate) {
            QMUITipDialog.Builder loadingBuilder = new QMUITipDialog.Builder(this);
            loadingBuilder.setIconType(2);
            loadingBuilder.setTipWord("更新成功");
            final QMUITipDialog successDialog = loadingBuilder.create();
            successDialog.show();
            // 利用Handler延迟1000ms关闭对话框
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    remoteView.onResume();
                    successDialog.dismiss();
                }
            }, 1000);
        }
    }

    public CustomTipDialog customTipDialog;
    public List<String> mPackList; //投递
    public SendShipmentAdapter sendShipmentAdapter;

    @Override
    public void deliverySuccess(String barCode, boolean result, String message, int code) {
        // The scanner is paused on every outcome; each branch below resumes it, either at once,
        // after one second, or when its dialog is dismissed.
        remoteView.onPause();
        if (result) {
            // 成功刷新
            if (mPackList.contains(barCode)) {
                ToastUtils.showShort("已在投递出库列表中");
                remoteView.onResume();
                return;
            }
            // notifyDataSetChanged rebuilds the whole list, and the count label is set to the new
            // size.
            mPackList.add(barCode);
            sendShipmentAdapter.notifyDataSetChanged();
            tvNum.setText(mPackList.size() + "");
            // 成功提示
            QMUITipDialog.Builder loadingBuilder = new QMUITipDialog.Builder(this);
            loadingBuilder.setIconType(2);
            loadingBuilder.setTipWord(message);
            final QMUITipDialog successDialog = loadingBuilder.create();
            successDialog.show();
            // 利用Handler延迟1000ms关闭对话框
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    remoteView.onResume();
                    successDialog.dismiss();
                }
            }, 1000);

        } else {
            // This code alone gets a dialog whose action opens PackBookingShipmentActivity; every
            // other failure gets a short tip.
            if (code == 2009) {
                // If this dialog is already open, its dismiss listener will resume the scanner, so
                // returning leaves it paused until then.
                if (customTipDialog != null && customTipDialog.isShowing()) {
                    return;
                }
                // 弹窗提示
                customTipDialog = new CustomTipDialog(this, message);
                customTipDialog.setOnActionClickListener(new CustomTipDialog.OnActionClickListener() {
                    @Override
                    public void onAction() {
                        ArmsUtils.startActivity(PackBookingShipmentActivity.class);
                    }
                });
                customTipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        remoteView.onResume();
                    }
                });
                customTipDialog.show();
            } else {
                // 错误提示
                QMUITipDialog.Builder loadingBuilder = new QMUITipDialog.Builder(this);
                // Other failures use icon type 3 rather than the 2 used for success, with the same
                // one-second resume.
                loadingBuilder.setIconType(3);
                loadingBuilder.setTipWord(message);
                final QMUITipDialog successDialog = loadingBuilder.create();
                successDialog.show();
                // 利用Handler延迟1000ms关闭对话框
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        remoteView.onResume();
                        successDialog.dismiss();
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void actionSuccess(String barCode, int position) {
        // The position comes from btnCancel, which is the last index at the time of the click. An
        // empty barcode leaves the list unchanged.
        if (!TextUtils.isEmpty(barCode)) {
            mPackList.remove(position);
            // notifyItemRemoved animates just that row, and the label is set to the new count.
            sendShipmentAdapter.notifyItemRemoved(position);
            tvNum.setText(mPackList.size() + "");
        }
    }

    /**
     * 弹窗完善包裹信息
     */
    public void showEditPackageDialog(final String barCode) {
        CustomEditPackageDialog customEditPackageDialog = new CustomEditPackageDialog(this);
        customEditPackageDialog.setOnActionClickListener(new CustomEditPackageDialog.OnActionClickListener() {
            @Override
            public void onAction(String receiver, String receiverPhone) {
                // The receiver details, the current storage id and the chosen courier are sent
                // together; the answer comes back in deliverySuccess.
                mPresenter.deliverPack(StorageManager.getInstance().getCurrentStorageId(), barCode, expressUserId, receiver, receiverPhone);
            }

            @Override
            public void onDismiss() {
                // This resumes scanning when the dialog closes; deliverySuccess pauses it again
                // when the result arrives.
                remoteView.onResume();
            }
        });
        customEditPackageDialog.show();
        // Because the dialog cannot be dismissed by touching outside it or pressing back, it only
        // closes through its own buttons, and its onDismiss is what resumes the scanner.
        customEditPackageDialog.setCanceledOnTouchOutside(false);
        customEditPackageDialog.setCancelable(false);
    }
}
