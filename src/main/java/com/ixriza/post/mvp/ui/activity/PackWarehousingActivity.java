/*
 * Drives a parcel check-in screen. The user fills in a tracking number, courier company and
 * recipient phone, by typing or by camera scan, then picks a shelf and layer and submits them
 * through the presenter. The camera preview lives on a SurfaceView. isShow records whether that
 * surface is ready, and onResume, onPause and CameraSurfaceCallback use it to open and close
 * CameraOperation and to create or quit the CommonHandler. The setters setExpressSn, setCompany,
 * setPhone and setScanBitmap fill the fields and switch the handler mode, while text watchers keep
 * the prompt on btnScanType matched to the first empty field. Shelf pickers and the number dialog
 * fill shelfCode, shelfNum, shelfLayer and tvNumber, which the submit button joins into a pickup
 * code.
 */
package com.ixriza.post.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ixriza.post.R;
import com.ixriza.post.app.camera.CameraOperation;
import com.ixriza.post.app.camera.CommonHandler;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.app.utils.FileUtils;
import com.ixriza.post.app.utils.LoadingDialogUtils;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.model.entity.ShelfEntity;
import com.ixriza.post.mvp.presenter.PackWarehousingPresenter;
import com.ixriza.post.mvp.ui.widget.ClearEditText;
import com.ixriza.post.mvp.ui.widget.CustomEditDialog;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;

import app.contract.ShelfView;
import app.di.component.DaggerPackWarehousingComponent;
import app.di.component.PackWarehousingComponent;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import e.w.a.c_2;
import e.w.a.d_2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @Description: 包裹入库页面
 */
public class PackWarehousingActivity extends BaseActivity<PackWarehousingPresenter> implements ShelfView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_scan_code)
    public ImageView ivScanCode;
    @BindView(R.id.iv_scan_phone)
    public ImageView ivScanPhone;
    @BindView(R.id.ll_type)
    public LinearLayout llType;
    @BindView(R.id.edt_pack_code)
    public ClearEditText edtPackCode;
    @BindView(R.id.edt_company)
    public ClearEditText edtCompany;
    @BindView(R.id.edt_phone)
    public ClearEditText edtPhone;
    @BindView(R.id.btn_scanType)
    public QMUIRoundButton btnScanType;
    @BindView(R.id.tv_shelfNum)
    public TextView tvShelfNum;
    @BindView(R.id.tv_shelfLayer)
    public TextView tvShelfLayer;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.btn_submit)
    public QMUIRoundButton btnSubmit;
    @BindView(R.id.iv_tips)
    public ImageView ivTips;

    /**
     * Looping animation for the scan line, started in initData and cancelled in onDestroy.
     */
    public Animation shake;
    /**
     * True once the preview surface can be used. onResume opens the camera directly when it is
     * true and otherwise waits for surfaceCreated through surfaceCallBack.
     */
    public boolean isShow;
    public ImageView ivLine;
    /**
     * Shared by both the shelf picker and the layer picker. The custom finish and cancel buttons
     * read this field, so it must hold the picker that is showing, which each show method assigns
     * right after build.
     */
    public OptionsPickerView pvOptions;

    /**
     * shelfCode is the chosen shelf's code; layers cannot be loaded without it, and it is sent
     * with the submission. shelfNum and shelfLayer are the shelf name and layer number that open
     * the pickup code.
     */
    public String shelfCode;
    public String shelfNum;
    public String shelfLayer;
    public SurfaceHolder surfaceHolder;
    public SurfaceView surfaceView;
    public CameraOperation cameraOperation;
    public CameraSurfaceCallback surfaceCallBack;
    /**
     * Created lazily by initCamera and quit and nulled in onPause, so each resume builds a fresh
     * one bound to the newly opened camera.
     */
    public CommonHandler handler;
    @BindView(R.id.iv_scan_company)
    public ImageView ivScanCompany;
    /**
     * Id of the current storage from StorageManager, read once in initData and passed to shelf
     * loading and to warehousePack.
     */
    public String storageId;

    @Override
    public void setupActivityComponent(AppComponent component) {
        // Builds the Dagger component with the app component and this activity as module argument,
        // then injects this activity, which supplies the mPresenter used by every handler below.
        PackWarehousingComponent.Builder builder = DaggerPackWarehousingComponent.builder();
        builder.appComponent(component);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pack_warehousing;
    }

    @Override
    public void setPhone(String s) {
        // An empty phone result leaves the field as it is and asks for a phone scan again, with
        // the handler put in mode 777. A non-empty result fills edtPhone, whose watcher then hides
        // the prompt bar when the value is 11 characters starting with 1.
        if (TextUtils.isEmpty(s)) {
            llType.setVisibility(View.VISIBLE);
            btnScanType.setText("请扫描收件人手机号");
            if (handler != null) {
                handler.setMode(777);
            }
        } else {
            edtPhone.setText(s);
        }
    }

    @Override
    public void setCompany(String s) {
        // Both branches write s into edtCompany. An empty value clears the field and keeps the
        // company prompt with mode 777, while a found company moves the prompt to the phone step
        // with mode 666.
        if (TextUtils.isEmpty(s)) {
            edtCompany.setText(s);
            btnScanType.setText("请输入快递公司");
            if (handler != null) {
                handler.setMode(777);
            }
        } else {
            edtCompany.setText(s);
            btnScanType.setText("请扫描收件人手机号");
            if (handler != null) {
                handler.setMode(666);
            }
        }
    }

    /**
     * Fills the tracking field and asks the presenter for the company matching the same number.
     */
    public void setExpressSn(String expressSn) {
        edtPackCode.setText(expressSn);

        mPresenter.searchCompany(expressSn);
        // Only numbers of four or more characters set tvNumber, to their last four: "SF1234567890"
        // gives "7890", while a three-character number leaves tvNumber unchanged.
        if (expressSn.length() > 3) {
            String substring = expressSn.substring(expressSn.length() - 4, expressSn.length());
            tvNumber.setText(substring);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        tvTitle.setText("包裹入库");
        ivLine = findViewById(R.id.iv_line);
        // Repeats the shake_y animation without end and at linear speed, so the scan line keeps
        // sweeping over the preview.
        shake = AnimationUtils.loadAnimation(this, R.anim.shake_y);
        LinearInterpolator lir = new LinearInterpolator();
        shake.reset();
        shake.setRepeatCount(Animation.INFINITE);
        shake.setInterpolator(lir);
        ivLine.startAnimation(shake);
        // Restarts the flow at the tracking-number step: it shows the prompt, puts the handler in
        // mode 333 and clears the tracking number and company, which also fires their watchers.
        ivScanCode.setOnClickListener(v -> {
            llType.setVisibility(View.VISIBLE);
            btnScanType.setText("请扫描快递单号");
            if (handler != null) {
                handler.setMode(333);
            }
            edtPackCode.setText("");
            edtCompany.setText("");
        });
        // The company button clears only the company field and uses mode 333 with the company
        // prompt. The phone button below uses mode 666 and clears nothing.
        ivScanCompany.setOnClickListener(v -> {
            llType.setVisibility(View.VISIBLE);
            btnScanType.setText("请输入快递公司");
            handler.setMode(333);
            edtCompany.setText("");
        });
        ivScanPhone.setOnClickListener(v -> {
            llType.setVisibility(View.VISIBLE);
            btnScanType.setText("请扫描收件人手机号");
            handler.setMode(666);
        });
        // Two setups depend on this call with the camera permission string. When it returns true,
        // the camera objects are made at once and isShow stays false, so onResume waits for the
        // surface callback. Otherwise they are made only in the request's no-argument callback,
        // which also sets isShow true. In both paths the other callback shows a toast and finishes
        // the activity after 1500 ms.
        if (e.w.a.b_2.a(this, Manifest.permission.CAMERA)) {
            //有相机权限
            cameraOperation = new CameraOperation();
            surfaceCallBack = new CameraSurfaceCallback();
            surfaceHolder = ((SurfaceView) findViewById(R.id.surface_view)).getHolder();
            isShow = false;
            d_2.b_2 permissionBuilder = e.w.a.b_2.a(this);
            permissionBuilder.a(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionBuilder.a(12, new c_2() {
                @Override
                public void a() {
                }

                @Override
                public void a(e.w.a.a_2 e) {
                    ToastUtils.showLong("请授予青禾APP权限进行扫码登记");
                    new Handler().postDelayed(() -> {
                        finish();
                    }, 1500);
                }
            });

        } else {
            d_2.b_2 permissionBuilder = e.w.a.b_2.a(this);
            permissionBuilder.a(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionBuilder.a(12, new c_2() {
                @Override
                public void a() {
                    cameraOperation = new CameraOperation();
                    surfaceCallBack = new CameraSurfaceCallback();
                    SurfaceView surfaceView = findViewById(R.id.surface_view);
                    surfaceHolder = surfaceView.getHolder();
                    isShow = true;
                }

                @Override
                public void a(e.w.a.a_2 e) {
                    ToastUtils.showLong("请授予青禾APP权限进行扫码登记");
                    new Handler().postDelayed(() -> {
                        finish();
                    }, 1500);
                }
            });

        }

        // getCurrentStorage must return a storage here; the id then stays fixed for the activity's
        // lifetime.
        storageId = StorageManager.getInstance().getCurrentStorage().getStorageId();
        tvShelfNum.setOnClickListener(v -> {

            // Requests both the shelf list and the shelf details for the storage; the chosen shelf
            // is later stored by showAllShelf.
            mPresenter.loadShelves(storageId);
            mPresenter.loadShelfDetail(storageId);
        });
        tvShelfLayer.setOnClickListener(v -> {
            // Layers belong to a shelf, so the layer picker is refused until the shelf picker has
            // set shelfCode.
            if (TextUtils.isEmpty(shelfCode)) {
                ToastUtils.showShort("请先选择货架编号");
                return;
            }
            mPresenter.loadLayers(shelfCode);
        });

        ivTips.setOnClickListener(v -> {
            SpannableString spannableString = new SpannableString("取件码由货架号-层数-编号组成, 编号可能会重复, 需要用户进行调整, 完整的取件码将会是货主来取件的依据。");
            // Colours characters 4 to 12 in blue (end index 13 is exclusive), which is the part
            // naming the shelf-layer-number format.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0F6EFF")), 4, 13, 0);
            CustomTipDialog customTipDialog = new CustomTipDialog(this, spannableString);
            customTipDialog.show();
            customTipDialog.setPositive();
        });

        edtPackCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed input follows the same last-four rule as setExpressSn, so tvNumber tracks
                // every edit of four or more characters. Clearing the field brings back the
                // tracking-number prompt.
                if (!TextUtils.isEmpty(s)) {
                    if (s.length() > 3) {
                        String substring = s.toString().substring(s.length() - 4, s.length());
                        tvNumber.setText(substring);
                    }
                } else {
                    llType.setVisibility(View.VISIBLE);
                    btnScanType.setText("请扫描快递单号");
                }
            }
        });
        edtCompany.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reacts only when the company field is emptied. The prompt returns to the
                // tracking-number step if that field is also empty, and to the company step
                // otherwise.
                if (TextUtils.isEmpty(s)) {
                    if (TextUtils.isEmpty(edtPackCode.getText().toString().trim())) {
                        llType.setVisibility(View.VISIBLE);
                        btnScanType.setText("请扫描快递单号");
                    } else {
                        llType.setVisibility(View.VISIBLE);
                        btnScanType.setText("请输入快递公司");
                    }
                }
            }
        });
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A phone of 11 characters starting with 1 hides the prompt bar; other non-empty
                // values leave it as it is. Emptying the field shows the prompt for the earliest
                // empty field, in the order tracking number, company, phone.
                if (!TextUtils.isEmpty(s)) {
                    if (s.length() == 11 && s.toString().startsWith("1")) {
                        llType.setVisibility(View.GONE);
                    }
                } else {
                    if (TextUtils.isEmpty(edtPackCode.getText().toString().trim())) {
                        llType.setVisibility(View.VISIBLE);
                        btnScanType.setText("请扫描快递单号");
                    } else {
                        if (TextUtils.isEmpty(edtCompany.getText().toString().trim())) {
                            llType.setVisibility(View.VISIBLE);
                            btnScanType.setText("请输入快递公司");
                        } else {
                            llType.setVisibility(View.VISIBLE);
                            btnScanType.setText("请扫描收件人手机号");
                        }
                    }
                }
            }
        });
        tvNumber.setOnClickListener(v -> {
            showEditPackNumDialog("请输入四位包裹编号");
        });
        // Checks the fields in the order tracking number, company, phone, shelf, layer, number,
        // and stops at the first empty one with a toast.
        btnSubmit.setOnClickListener(v -> {
            String packCode = edtPackCode.getText().toString().trim();
            String company = edtCompany.getText().toString().trim();
            String phone = edtPhone.getText().toString().trim();
            String number = tvNumber.getText().toString().trim();
            if (TextUtils.isEmpty(packCode)) {
                ToastUtils.showShort("请输入快递单号");
                return;
            }
            if (TextUtils.isEmpty(company)) {
                ToastUtils.showShort("请输入快递公司名称");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(shelfNum)) {
                ToastUtils.showShort("请选择货架号");
                return;
            }
            if (TextUtils.isEmpty(shelfLayer)) {
                ToastUtils.showShort("请选择货架层数");
                return;
            }
            if (TextUtils.isEmpty(number)) {
                ToastUtils.showShort("请输入编号");
                return;
            }
            // The pickup code joins shelf name, layer number and parcel number with dashes, so
            // shelf "A", layer "2" and number "7890" send "A-2-7890". shelfCode travels separately
            // as the shelf's identifier.
            mPresenter.warehousePack(storageId, shelfNum + "-" + shelfLayer + "-" + number, phone, company, packCode, shelfCode);

        });
    }

    /**
     * Opens the camera on the current holder. A handler is created only when none exists, starting
     * in mode 333, so a call after onPause (which nulls it) gets a new one. An IOException from
     * open is logged and leaves the handler unset.
     */
    private void initCamera() {

        try {
            cameraOperation.open(surfaceHolder);
            if (handler == null) {
                handler = new CommonHandler(this, cameraOperation, 333);
            }
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
        }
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
    public void showMessage(String message) {
        // checkNotNull throws on a null message (or, below, a null intent) before ArmsUtils is
        // reached.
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
    public void onDestroy() {
        super.onDestroy();
        shake.cancel();
        // Posts an UpdateEvent under the TAG_UPDATE_ALL_PACK_STATUS tag, so subscribers of that
        // tag hear that this screen closed.
        EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_ALL_PACK_STATUS");
        LoadingDialogUtils.unInit();
        // Deletes the directory that setScanBitmap writes frames into. java.io.File collapses the
        // doubled slash, so both methods name the same directory.
        File file = new File(getExternalFilesDir(null).getPath() + "//scan");
        if (file.exists()) {
            FileUtils.deleteDir(file);
        }
    }

    @Override
    public void warehousing(boolean isSuccess, int code) {
        com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder builder = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(this);
        // The icon and the text follow the same flag, and the dialog is dismissed after 1000 ms.
        builder.setIconType(isSuccess ? 2 : 3);
        builder.setTipWord(isSuccess ? "录入成功" : "录入失败");
        com.qmuiteam.qmui.widget.dialog.QMUITipDialog loadingDialog = builder.create();
        loadingDialog.show();
        new Handler().postDelayed(() -> {
            // On success, the delayed step clears the three inputs, the shelf state and their
            // labels. It then clicks the scan-code button to start the next parcel in mode 333.
            if (isSuccess) {
                edtCompany.setText("");
                edtPackCode.setText("");
                edtPhone.setText("");
                shelfCode = "";
                shelfLayer = "";
                shelfNum = "";
                tvShelfLayer.setText("请选择层数");
                tvShelfNum.setText("请选择货架");
                tvNumber.setText("编号");
                ivScanCode.performClick();
            }
            loadingDialog.dismiss();
        }, 1000);

        // Runs at once, not after the delay, so with code 2005 the number dialog opens while the
        // tip is still showing; confirming it resubmits.
        if (code == 2005) {
            showEditPackNumDialog("由于出现重复的数字编号, 为避免数据出错, 请重新输入编号");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isShow true means the surface already exists, so the camera opens now; otherwise the
        // callback opens it in surfaceCreated.
        if (isShow) {
            initCamera();
        } else {
            if (surfaceHolder != null && surfaceCallBack != null) {
                surfaceHolder.addCallback(surfaceCallBack);
            }
        }
    }

    @Override
    public void onPause() {
        // The handler is quit and dropped before the camera closes, and initCamera makes a new one
        // on the next resume.
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        if (cameraOperation != null) {
            cameraOperation.close();
        }
        // When isShow is false, the surface callback is removed, so a surface created while paused
        // does not call initCamera.
        if (!isShow) {
            if (surfaceHolder != null && surfaceCallBack != null) {
                surfaceHolder.removeCallback(surfaceCallBack);
            }
        }
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setScanBitmap(Bitmap scanBitmap) {
        timber.log.Timber.tag(TAG).d("得到了bitmap图像");
        // Sets mode 777 before processing. It then rotates the frame 90 degrees, crops it and
        // saves it under the scan directory, named by the current time in milliseconds; only a
        // saved file reaches recognizePhone.
        handler.setMode(777);
        Bitmap bitmap = adjustPhotoRotation(scanBitmap, 90);
        // A null here means rotation ran out of memory, and the frame is dropped.
        if (bitmap == null) {
            return;
        }

        // Passing true recycles the rotated frame once the crop exists as a separate bitmap.
        bitmap = cropBitmapTop(bitmap, ArmsUtils.dip2px(this, 312), true);
        File file1 = new File(getExternalFilesDir(null).getPath() + "//scan");
        if (!file1.exists()) {
            file1.mkdirs();
        }
        String s = file1.toString() + "/" + System.currentTimeMillis() + ".png";
        File file = saveBitmapFile(bitmap, s);

        timber.log.Timber.tag(TAG).d("存储成功: " + s);
        if (file != null) {
            timber.log.Timber.tag(TAG).d("存储成功: " + s);
            mPresenter.recognizePhone(file);
        }
    }

    /**
     * 从顶部偏移 50dp 处裁剪出高度为宽度 0.8 倍的图片, needh 参数不参与计算
     */
    public Bitmap cropBitmapTop(Bitmap bitmap, int needh, boolean isNeedRecycle) {
        timber.log.Timber.tag(TAG).d("cropBitmapBottom before h : " + bitmap.getHeight());
        timber.log.Timber.tag(TAG).d("cropBitmapBottom before w : " + bitmap.getWidth());
        // Example: a width of 1080 gives needh 864; at 3x density 50dp is 150 px, so rows 150 to
        // 1013 are kept. Bitmap.createBitmap throws IllegalArgumentException unless the height is
        // at least the 50dp offset plus 0.8 of the width.
        needh = (int) (bitmap.getWidth() * 0.8);
        timber.log.Timber.tag(TAG).d("cropBitmapBottom : need h" + needh);
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, 0, ArmsUtils.dip2px(this, 50), bitmap.getWidth(), needh);
        Log.d("devuser", "cropBitmapBottom after h : " + croppedBitmap.getHeight());
        if (isNeedRecycle) {
            // createBitmap can return the source itself when the region covers it entirely, so the
            // equals test stops the result from being recycled.
            if (bitmap != null && !bitmap.equals(croppedBitmap) && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }

        return croppedBitmap;
    }

    /**
     * 对照片进行角度旋转操作
     */
    private Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {

        Matrix m = new Matrix();
        // Rotates about the centre with filtering. createBitmap sizes the output to the rotated
        // bounds, so a 1920×1080 frame comes back 1080×1920; an OutOfMemoryError is logged and
        // yields null.
        m.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);
        try {
            Bitmap bm1 = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
            return bm1;

        } catch (OutOfMemoryError ex) {
            Log.w(TAG, ex);
        }
        return null;
    }

    /**
     * Writes JPEG at quality 60. IOException is logged and null is returned.
     */
    public File saveBitmapFile(Bitmap bitmap, String path) {
        File file;
        file = new File(path);//将要保存图片的路径
        // Try-with-resources closes the stream even when compress or flush fails. The parent
        // directory must already exist, which setScanBitmap ensures.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }


    /**
     * Opens the camera the first time the preview surface appears and marks it ready through
     * isShow. Destroying the surface clears the flag, so the next onResume waits for the surface
     * again.
     */
    public class CameraSurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The guard skips initCamera when isShow is already true, since onResume opens the
            // camera directly in that case.
            if (!isShow) {
                isShow = true;
                initCamera();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            isShow = false;
        }
    }


    @Override
    public void showAllShelf(List<ShelfEntity> shelves) {
        // An empty list only shows a toast, and no picker is built.
        if (shelves.size() == 0) {
            ToastUtils.showShort("当前驿站还没有添加货架");
            return;
        }
        // Selecting a shelf records its code, its picker text for the label and its name for the
        // pickup code. The index is valid because the same list is given to setPicker.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                shelfCode = shelves.get(options1).getShelfCode();
                String s = shelves.get(options1).getPickerViewText();
                tvShelfNum.setText(s);
                shelfNum = shelves.get(options1).getShelfName();
            }
        });
        builder.setLayoutRes(R.layout.picker_layout, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker hand the current selection to the
                        // OnOptionsSelectListener above, and the dialog is then closed; cancel
                        // closes it without selecting.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
            }
        });
        // Outside taps do not dismiss the picker, so only the finish and cancel buttons close it.
        builder.setOutSideCancelable(false);
        builder.setLineSpacingMultiplier(2.2F);
        builder.isCenterLabel(false);
        pvOptions = builder.build();
        pvOptions.setPicker(shelves);
        pvOptions.show();

    }

    @Override
    public void showAllLayers(List<ShelfEntity> layers) {
        // Works like showAllShelf but has no empty-list check. The selected layer's name becomes
        // the label, and its layer number goes into the pickup code.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                tvShelfLayer.setText(layers.get(options1).getLayersName());
                shelfLayer = layers.get(options1).getLayersNumber();
            }
        });
        builder.setLayoutRes(R.layout.picker_layout, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
            }
        });
        builder.setOutSideCancelable(false);
        builder.setLineSpacingMultiplier(2.2F);
        builder.isCenterLabel(false);
        pvOptions = builder.build();
        pvOptions.setPicker(layers);
        pvOptions.show();
    }

    /**
     * Confirming writes num into tvNumber and clicks submit, so the edit and the resubmission
     * happen in one step, still passing every submit check. num + "" carries no leading zeros, so
     * 7 shows as "7".
     */
    public void showEditPackNumDialog(String tips) {
        CustomEditDialog customEditDialog = new CustomEditDialog(this, tips);
        customEditDialog.setOnActionClickListener(new CustomEditDialog.OnActionClickListener() {
            @Override
            public void onAction(int num) {
                tvNumber.setText(num + "");
                btnSubmit.performClick();
            }
        });
        customEditDialog.show();
    }
}
