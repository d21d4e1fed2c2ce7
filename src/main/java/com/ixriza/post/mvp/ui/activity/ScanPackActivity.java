/*
 * Runs a full-screen camera scanner that reads only Code 128 barcodes inside a centered square,
 * then hands the first decoded code back to the caller. initData builds the RemoteView, registers
 * the result callback and adds the view to the container. Each activity lifecycle callback is then
 * forwarded to the RemoteView, which needs those calls to drive the camera. On a usable result the
 * scanner is paused, the HmsScan is put in the result intent and the activity finishes. The
 * loading methods are empty, and messages go to a snackbar.
 */
package com.ixriza.post.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.ixriza.post.R;
import com.ixriza.post.mvp.presenter.ScanPackPresenter;

import app.contract.ScanPackView;
import app.di.component.ScanPackComponentImpl;

/**
 * Scans one tracking number and returns it: RESULT_OK with the HmsScan under "scanResult".
 * Started for a result (request 273) by MallPackDetailActivity and WaitSendFragment.
 */
public class ScanPackActivity extends BaseActivity<ScanPackPresenter> implements ScanPackView {

    /**
     * The caller reads the returned HmsScan from the result intent's extras under this key.
     */
    public static final String EXTRA_SCAN_RESULT = "scanResult";

    /*扫描框尺寸:矩形尺寸为230dp*230dp*/
    public final int SCAN_FRAME_SIZE = 230;

    public ImageView ivBack;
    public TextView tvTitle;
    /**
     * The RemoteView is added here at runtime rather than declared in the layout.
     */
    public FrameLayout frameLayout; // 扫码控件显示容器
    public RemoteView remoteView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ScanPackComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scan_pack;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        frameLayout = findViewById(R.id.frameLayout);
        tvTitle.setText("扫描快递单号");
        ivBack.setOnClickListener(v -> finish());

        // 设置扫描区域: a 230dp square in the middle of the screen.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Converts the dp size to pixels; at density 3.0 the 230 dp frame becomes 690 px.
        int frameSize = (int) (SCAN_FRAME_SIZE * metrics.density);
        Rect rect = new Rect();
        // Centers the square on the screen: on a 1080 px wide screen with a 690 px frame, left is
        // 540 - 345 = 195 and right is 885. An odd frame size loses one pixel to integer division.
        rect.left = metrics.widthPixels / 2 - frameSize / 2;
        rect.right = metrics.widthPixels / 2 + frameSize / 2;
        rect.top = metrics.heightPixels / 2 - frameSize / 2;
        rect.bottom = metrics.heightPixels / 2 + frameSize / 2;

        // Tracking numbers are Code 128 barcodes, as in the warehousing scanner.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScanBase.CODE128_SCAN_TYPE).build();
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // The first readable code is returned; later frames are ignored once finishing.
                if (isFinishing()) {
                    return;
                }
                // A result counts only if the first entry exists and has a non-empty original
                // value; otherwise nothing happens and scanning continues on the next frame.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    // Pausing before finish stops the scanner from decoding more frames while the
                    // activity closes.
                    remoteView.onPause();
                    // The whole HmsScan goes back, not just the text, so the caller can read the
                    // value and the format.
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_SCAN_RESULT, result[0]));
                    finish();
                }
            }
        });
        //创建扫码控件
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The view fills the container; the bounding box set above, not the view size, limits
        // where codes are read.
        frameLayout.addView(remoteView, params);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on remoteView having been created in initData, because each forwarded lifecycle
        // call dereferences it.
        remoteView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming the RemoteView starts the camera preview again after a pause.
        remoteView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Also runs after a successful scan, which already paused the view in the callback.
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
        // The scanner is released after the activity's own teardown.
        remoteView.onDestroy();
    }

    /**
     * Left empty: the scanner screen shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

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

    /**
     * Closes the screen without setting a result, so the caller receives its default cancelled
     * result.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
