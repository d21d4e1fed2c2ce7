/*
 * Runs a self-pickup outbound screen: a camera scanner reads a parcel code, skips it if that code
 * is already listed, and otherwise asks the presenter to extract the parcel from the current
 * storage. The presenter reports back through actionSuccess, which shows a one-second tip, resumes
 * scanning and may offer the recipient's other parcels, and through changSuccess, which refreshes
 * the count. The scanner view has to be driven through every activity lifecycle step, and a shared
 * Handler holds the delayed resume steps until onDestroy clears them. The injected mPackList is
 * read for the duplicate check, the count label and the undo button.
 */
package com.ixriza.post.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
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
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ixriza.post.R;
import app.contract.ExtractionView;
import app.di.component.DaggerPackRasingShipmentComponent;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.app.utils.StringUtils;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.ExtractionEntity;
import com.ixriza.post.mvp.model.entity.PackageEntity;
import com.ixriza.post.mvp.presenter.PackRasingShipmentPresenter;
import com.ixriza.post.mvp.ui.adapter.RaisingShipmentAdapter;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;
import com.ixriza.post.mvp.ui.widget.ScanInputMenuView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class PackRasingShipmentActivity extends BaseActivity<PackRasingShipmentPresenter> implements ExtractionView {

    /*扫描框尺寸:矩形尺寸为230dp*230dp*/
    public final int SCAN_FRAME_SIZE = 230;

    /**
     * Screen width in pixels, used to centre the scan box horizontally.
     */
    public int mScreenWidth;
    /**
     * Holds 312dp converted to pixels; the scan box calculation repeats that conversion instead of
     * reading this field.
     */
    public int mScreenHeight;

    @BindView(R.id.topbar_tv_title)
    public TextView tvTitle;
    public FrameLayout frameLayout; // 扫码控件显示容器
    public ImageView ivLine; //手机扫描时的闪动线
    @BindView(R.id.recyclerViewShipment)
    public RecyclerView recyclerViewPack;
    @BindView(R.id.btnCancel)
    public QMUIRoundButton btnCancel;
    @BindView(R.id.btnSubmit)
    public QMUIRoundButton btnSubmit;
    @BindView(R.id.tvNum)
    public TextView tvNum;
    @BindView(R.id.rlScan)
    public RelativeLayout rlScan;
    @BindView(R.id.rlInput)
    public RelativeLayout rlInput;
    @BindView(R.id.scanInputMenuView)
    public ScanInputMenuView scanInputMenuView;

    public Animation shake;

    @Inject
    public List<PackageEntity> mPackList;
    @Inject
    public RaisingShipmentAdapter raisingShipmentAdapter;

    public RemoteView remoteView;

    /**
     * Created on the main thread's looper, so the delayed runnables posted in actionSuccess run on
     * the UI thread; onDestroy removes any still pending.
     */
    private final Handler mHandler = new Handler();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pack_rasing_shipment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        tvTitle.setText("自提出库");
        frameLayout = findViewById(R.id.frameLayout);
        ivLine = (ImageView) findViewById(R.id.ivLine);

        // Multiplying the 230dp frame by density gives its pixel size; on a 3.0 density screen
        // that is 690px, so each half is 345px.
        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = ArmsUtils.dip2px(this, 312);

        // 设置扫描区域
        Rect rect = new Rect();
        // Horizontal bounds centre the frame on the screen: with a 1080px wide screen and density
        // 3.0, left = 540 - 345 = 195 and right = 540 + 345 = 885.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        // Top centres the frame inside a 312dp band offset by the container's top; if 312dp
        // converts to 936px, top = 468 - 345 + frameLayout.getTop(), that is 123 plus the offset,
        // and bottom adds the full 936px band height to that top.
        rect.top = ArmsUtils.dip2px(this, 312) / 2 - (int) (SCAN_FRAME_SIZE * density) / 2 + frameLayout.getTop();
        rect.bottom = ArmsUtils.dip2px(this, 312) / 2 - (int) (SCAN_FRAME_SIZE * density) / 2 + frameLayout.getTop() + ArmsUtils.dip2px(this, 312);


        // ALL_SCAN_TYPE lets the scanner return any supported barcode or QR format.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        // 设置回调接口，并获取扫码结果
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                //判断扫码结果，若成功且不在出库列表中，则提交自提
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    // A code whose express number already appears in mPackList only raises a
                    // toast, and the scanner is left running so the next parcel can be scanned.
                    for (int i=0;i<mPackList.size();i++){
                        if (StringUtils.equals(mPackList.get(i).getExpressSn(), result[0].getOriginalValue())){
                            ToastUtils.showShort("已在出库列表中");
                            return;
                        }
                    }
                    // Scanning pauses before the request so the same code is not decoded and
                    // submitted again while extraction is pending; actionSuccess resumes it after
                    // a one-second delay.
                    remoteView.onPause();
                    mPresenter.extractPack(result[0].getOriginalValue(),StorageManager.getInstance().getCurrentStorageId());
                }
            }
        });
        //创建扫码控件
        remoteView.onCreate(savedInstanceState);

        //设置RemoteView
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The scanner view fills the container's width, and its height wraps its content.
        frameLayout.addView(remoteView, params);

        shake = AnimationUtils.loadAnimation(this, R.anim.icon_left_right_shake);
        LinearInterpolator lin = new LinearInterpolator();
        // The loaded shake animation is set to repeat without end at a constant speed; onDestroy
        // cancels it.
        shake.reset();
        shake.setRepeatCount(Animation.INFINITE);
        shake.setInterpolator(lin);

        // 开始执行闪动线动画
        ivLine.startAnimation(shake);

        recyclerViewPack.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPack.setAdapter(raisingShipmentAdapter);

        // Submit only closes the screen, because each extraction was already sent when its code
        // was scanned; onDestroy then broadcasts the update event.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undo targets the last entry of mPackList, using its express number and the
                // current storage id; an empty list only shows a toast, which also keeps size() -
                // 1 from indexing -1.
                if (mPackList.size()==0) {
                    ToastUtils.showShort("没有需要撤销的包裹");
                }else {
                    mPresenter.cancelPack(mPackList.get(mPackList.size() -1).getExpressSn(),StorageManager.getInstance().getCurrentStorageId());
                }
            }
        });

        scanInputMenuView.setOnChangedClickListener(new ScanInputMenuView.OnChangedClickListener() {
            @Override
            public void onChange(boolean status) {
                // true shows the camera scan area and hides manual input, and false does the
                // reverse.
                if (status){
                    rlScan.setVisibility(View.VISIBLE);
                    rlInput.setVisibility(View.GONE);
                }else {
                    rlScan.setVisibility(View.GONE);
                    rlInput.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as its module input; inject fills
        // mPresenter, mPackList and raisingShipmentAdapter, all of which initData uses.
        DaggerPackRasingShipmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * Loading indicators are no-ops on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Messages from the presenter appear as a snackbar; a null message fails the check before
     * anything is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    /**
     * A null entity counts as failure. Both branches show a tip, pause the scanner and, one second
     * later on mHandler, resume the scanner and dismiss the tip.
     */
    @Override
    public void actionSuccess(final ExtractionEntity entity) {

        if (entity!=null){

            QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord("自提成功");
            final QMUITipDialog loadingDialog = builder.create();
            loadingDialog.show();
            remoteView.onPause();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    remoteView.onResume();
                    loadingDialog.dismiss();
                    // When the owner has other parcels waiting (hasExpress), the follow-up
                    // dialog offers the pack list for the parcel's mobile number.
                    if (entity.isHasExpress()){
                        showDialog(entity.getPackageMobile());
                    }
                }
            }, 1000 );

        }else {
            QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord("自提失败");
            final QMUITipDialog loadingDialog = builder.create();
            loadingDialog.show();
            remoteView.onPause();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    remoteView.onResume();
                    loadingDialog.dismiss();
                }
            }, 1000 );
        }
    }

    /**
     * Asks whether to continue despite the recipient's other waiting parcels; confirming opens
     * PackListActivity for the given mobile number.
     */
    public void showDialog(String mobile) {
        CustomTipDialog customTipDialog = new CustomTipDialog(this, "收件人名下存在其他待取件包裹，是否继续出库？");
        customTipDialog.setOnActionClickListener(new CustomTipDialog.OnActionClickListener() {
            @Override
            public void onAction() {
                PackListActivity.show(PackRasingShipmentActivity.this,mobile);
            }
        });
        customTipDialog.show();
    }

    @Override
    public void changSuccess() {
        // Concatenating with an empty string passes a String, because TextView.setText(int) would
        // treat the count as a resource id.
        tvNum.setText(""+mPackList.size());
    }

    /**
     * RemoteView has to be told of each lifecycle step, so onStart, onResume, onPause and onStop
     * are all forwarded to it after the superclass call.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开启或者继续启动扫码服务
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
        //停止扫码服务
        remoteView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posting UpdateEvent under this tag lets subscribers refresh pack status once this screen
        // closes.
        EventBus.getDefault().post(new UpdateEvent(),"TAG_UPDATE_ALL_PACK_STATUS");
        // Pending delayed runnables are dropped before the scanner is destroyed, so none of them
        // calls onResume on a destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        //退出Activity时，销毁扫码控件
        remoteView.onDestroy();
        shake.cancel();//停止闪动线动画
    }
}
