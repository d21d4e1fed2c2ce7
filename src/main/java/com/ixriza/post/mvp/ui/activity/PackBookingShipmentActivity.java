/*
 * Lets the user pick a courier and then book parcels out one at a time by scanning their codes
 * with an embedded HMS scan-kit RemoteView, listing the booked express numbers on screen. Tapping
 * rlSelect asks the presenter for couriers, and showCourierData opens a picker whose onSubmit
 * stores expressUserId and reveals the scanner. Each accepted scan pauses the scanner and calls
 * bookingOut; bookingSuccess then updates mPackList and resumes scanning. The cancel button undoes
 * the last booking through cancelBooking, which comes back through actionSuccess with the index to
 * remove. The scanner's lifecycle follows the activity's, and onDestroy posts an update event.
 */
package com.ixriza.post.mvp.ui.activity;

import android.app.Dialog;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.CourierBean;
import com.ixriza.post.mvp.presenter.PackBookingShipmentPresenter;
import com.ixriza.post.mvp.ui.adapter.SendShipmentAdapter;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;
import com.ixriza.post.mvp.ui.widget.SelectCourierDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import app.di.component.DaggerPackBookingShipmentComponent;
import app.di.component.PackBookingShipmentComponent;
import app.contract.BookingView;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 预约出库页面：选择快递员后扫码出库
 */
public class PackBookingShipmentActivity extends BaseActivity<PackBookingShipmentPresenter> implements BookingView {

    /**
     * Fields tvTitle through tvNum are filled by the ViewBinding class; frameLayout and ivLine
     * below are looked up in initData instead.
     */
    public TextView tvTitle;
    public RecyclerView recyclerViewPack;
    public QMUIRelativeLayout rlSelect;
    public TextView tvCourier;
    public RelativeLayout rlScan;
    public RelativeLayout rlShape;
    public QMUIRoundButton btnCancel;
    public QMUIRoundButton btnSubmit;
    public QMUIRoundButton btnScanType;
    public TextView tvNum;
    public FrameLayout frameLayout;
    public ImageView ivLine;

    /**
     * Created in initData and driven by the lifecycle overrides; it is also paused while a booking
     * request is pending and resumed once the result has been shown.
     */
    public RemoteView remoteView;

    /**
     * Runs the one-second delayed tip dismissals; its pending callbacks are removed in onDestroy
     * so none of them run after the scanner is destroyed.
     */
    private final Handler mHandler = new Handler();
    /**
     * 当前选取的快递员ID
     */
    public String expressUserId;
    public SelectCourierDialog selectCourierDialog;

    /**
     * Express numbers booked out on this screen, in booking order; the last entry is the one the
     * cancel button undoes, and the adapter is notified after every change.
     */
    public List<String> mPackList;
    public SendShipmentAdapter sendShipmentAdapter;
    public Animation shake;
    // 扫码框尺寸
    public final int SCAN_FRAME_SIZE = 230;
    /**
     * Screen width in pixels; the height below is 312dp converted to pixels, matching the scan
     * area height used for the bounding box.
     */
    public int mScreenWidth;
    public int mScreenHeight;

    public CustomTipDialog customTipDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pack_booking_shipment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        tvTitle.setText("预约出库");

        frameLayout = findViewById(R.id.scan_view);
        ivLine = findViewById(R.id.iv_line);
        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = ArmsUtils.dip2px(this,312);

        Rect rect = new Rect();
        // The cast happens before the division, so the half-size is an integer; e.g. density 3
        // gives 230 * 3 = 690 and a half-size of 345.
        int mSize = (int) (SCAN_FRAME_SIZE * density) / 2;
        // Centres the box horizontally; on a 1080px-wide screen with half-size 345 the box runs
        // from 195 to 885.
        rect.left = mScreenWidth / 2 - mSize;
        rect.right = mScreenWidth / 2 + mSize ;
        // Top is half the 312dp area minus the half-size, shifted by the container's top; the
        // bottom adds (50 + 312)dp to that same start value.
        rect.top = ArmsUtils.dip2px(this,312) / 2 - mSize + frameLayout.getTop();
        rect.bottom = ArmsUtils.dip2px(this,312) / 2 - mSize  + frameLayout.getTop() + ArmsUtils.dip2px(this,50 + 312) ;

        // ALL_SCAN_TYPE makes the scanner accept every code format the kit supports.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Only the first result is used, and only if it has a non-empty raw value.
                if (result!=null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    // expressUserId is set only in the courier picker's onSubmit, so scans are
                    // ignored until a courier has been chosen.
                    if (TextUtils.isEmpty(expressUserId)){
                        return;
                    }
                    Timber.tag(TAG).d("扫码内容："+ result[0].getOriginalValue());
                    // A number already in the list is rejected here without a server call, and the
                    // scanner is left running.
                    if (mPackList.contains(result[0].getOriginalValue())){
                        ToastUtils.showShort("已在投递出库列表中");
                    }else {
                        // Pausing first stops the same code from being submitted again while the
                        // request is pending; every branch of bookingSuccess resumes the scanner.
                        remoteView.onPause();
                        mPresenter.bookingOut(StorageManager.getInstance().getCurrentStorageId(),result[0].getOriginalValue(),expressUserId);
                    }

                }
            }
        });
        // Load the customized view to the activity.
        remoteView.onCreate(savedInstanceState);
        // Specify the layout display parameters.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Add the customized view to the page.
        frameLayout.addView(remoteView, params);

        // Starts the scan-line animation: a repeat count of -1 makes it loop forever, and the
        // linear interpolator keeps its speed even; onDestroy cancels it.
        shake = AnimationUtils.loadAnimation(this, R.anim.scan_anim);
        LinearInterpolator lin = new LinearInterpolator();
        shake.reset();
        shake.setRepeatCount(-1);
        shake.setInterpolator(lin);
        ivLine.startAnimation(shake);

        // Starting state: scanner hidden and the placeholder shown, until onSubmit in the courier
        // picker swaps them.
        frameLayout.setVisibility(View.GONE);
        rlScan.setVisibility(View.GONE);
        rlShape.setVisibility(View.VISIBLE);

        mPackList = new ArrayList<>();
        sendShipmentAdapter = new SendShipmentAdapter(mPackList,true);
        // The empty view is inflated with no parent and is shown by the adapter while mPackList is
        // empty.
        View view=  LayoutInflater.from(this).inflate(R.layout.empty_package_view,null);
        sendShipmentAdapter.setEmptyView(view);


        recyclerViewPack.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPack.setAdapter(sendShipmentAdapter);

        rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Passes false here; the picker's onUpdate passes true when it asks for a refresh.
               mPresenter.loadCourierInfo(StorageManager.getInstance().getCurrentStorageId(),false);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bookings are already made per scan, so submitting only closes the screen, and
                // onDestroy then broadcasts the update event.
                finish();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing booked, a toast is shown and no request is sent.
                if (mPackList.size() == 0){
                    ToastUtils.showShort("没有需要撤销的包裹");
                    return;
                }
                // Always targets the most recent booking and passes its index, which actionSuccess
                // later uses to remove the row; e.g. with three entries it sends entry 2 and index
                // 2.
                mPresenter.cancelBooking(mPackList.get(mPackList.size()-1),StorageManager.getInstance().getCurrentStorageId(),mPackList.size()-1);
            }
        });
        btnScanType.setText("请选择快递员");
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

    @Override
    public void onStart() {
        super.onStart();
        // The RemoteView must get each activity lifecycle call for its camera preview to start,
        // stop and be released.
        remoteView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tagged event lets subscribers refresh the status of all packs once this screen
        // closes.
        UpdateEvent updateEvent = new UpdateEvent();
        EventBus.getDefault().post(updateEvent,"TAG_UPDATE_ALL_PACK_STATUS");
        // Clears pending delayed runnables before the scanner is destroyed, so none of them calls
        // onResume on it afterwards.
        mHandler.removeCallbacksAndMessages(null);
        remoteView.onDestroy();
        // 取消动画
        shake.cancel();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        PackBookingShipmentComponent.Builder builder = DaggerPackBookingShipmentComponent.builder();//如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void bookingSuccess(boolean isSuccess, String message,int code, String expressNo) {
        if (isSuccess){
            // 判断在不在列表中
            if (mPackList.contains(expressNo)){
                ToastUtils.showShort("已在投递出库列表中");
                remoteView.onResume();
                return;
            }
            mPackList.add(expressNo);
            sendShipmentAdapter.notifyDataSetChanged();
            // Keeps the counter equal to the list size after each add.
            tvNum.setText(""+mPackList.size());
            QMUITipDialog.Builder loadingDialogBuilder = new QMUITipDialog.Builder(this);
            loadingDialogBuilder.setIconType(2);
            loadingDialogBuilder.setTipWord(message);
            QMUITipDialog loadingDialog = loadingDialogBuilder.create();
            loadingDialog.show();
            // The scanner stays paused while the tip is visible and is resumed, with the tip
            // dismissed, one second later.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    remoteView.onResume();
                    loadingDialog.dismiss();
                }
            },1000);
        }else if (code == 2008){
            // While one such dialog is already open, another response is ignored, and that
            // dialog's dismiss listener resumes the scanner.
            if (customTipDialog != null && customTipDialog.isShowing()){
                return;
            }
            customTipDialog  = new CustomTipDialog(this,message);
            customTipDialog.setOnActionClickListener(new CustomTipDialog.OnActionClickListener() {
                @Override
                public void onAction() {
                    ArmsUtils.startActivity(PackSendShipmentActivity.class);
                }
            });
            // The scanner is resumed on any dismissal, whether or not the action was taken.
            customTipDialog.setOnDismissListener(new Dialog.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    remoteView.onResume();
                }
            });
            customTipDialog.show();
        } else {
            QMUITipDialog.Builder loadingDialogBuilder = new QMUITipDialog.Builder(this);
            // Icon type 3 is used on this failure path, while the success paths use 2.
            loadingDialogBuilder.setIconType(3);
            loadingDialogBuilder.setTipWord(message);
            QMUITipDialog loadingDialog = loadingDialogBuilder.create();
            loadingDialog.show();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    remoteView.onResume();
                    loadingDialog.dismiss();
                }
            },1000);
        }
    }

    @Override
    public void actionSuccess(String expressNo, int index) {
        if (!TextUtils.isEmpty(expressNo)){
            mPackList.remove(index);
            sendShipmentAdapter.notifyItemRemoved(index);
            tvNum.setText(""+mPackList.size());
        }
    }

    @Override
    public void showCourierData(List<CourierBean> courierBeans,boolean isAutoClick) {
        // Dismisses an open picker first, so a refresh from onUpdate replaces the dialog instead
        // of stacking a second one.
        if (selectCourierDialog != null && selectCourierDialog.isShowing()){
            selectCourierDialog.dismiss();
        }
        selectCourierDialog = new SelectCourierDialog(this,courierBeans);
        selectCourierDialog.setOnClickListener(new SelectCourierDialog.OnClickListener() {
            @Override
            public void onSubmit(int index) {
                // The index refers to the courierBeans list the dialog was built from, which this
                // listener captures.
                CourierBean bean = courierBeans.get(index);
                expressUserId = bean.getExpressUserId();
                tvCourier.setText(bean.getExpressName());
                // Choosing a courier reveals the scanner and hides the placeholder, which enables
                // the scan callback's courier check.
                frameLayout.setVisibility(View.VISIBLE);
                rlScan.setVisibility(View.VISIBLE);
                rlShape.setVisibility(View.GONE);
                btnScanType.setText("请扫描快递单号");
            }

            @Override
            public void onUpdate() {
                mPresenter.loadCourierInfo(StorageManager.getInstance().getCurrentStorageId(),true);
            }
        });
        selectCourierDialog.show();
        // Set on a refresh from onUpdate; shows a success tip and resumes the scanner after one
        // second, as the booking path does.
        if (isAutoClick){
            QMUITipDialog.Builder loadingDialogBuilder = new QMUITipDialog.Builder(this);
            loadingDialogBuilder.setIconType(2);
            loadingDialogBuilder.setTipWord("更新成功");
            QMUITipDialog loadingDialog = loadingDialogBuilder.create();
            loadingDialog.show();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    remoteView.onResume();
                    loadingDialog.dismiss();
                }
            },1000);
        }
    }
}
