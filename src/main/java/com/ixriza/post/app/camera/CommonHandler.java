/*
 * Runs a camera frame loop: preview frames arrive on a background decode thread and are processed
 * according to scanMode. Results are posted back to this handler on the thread that created it,
 * which passes them to the activity. Every path on the decode thread ends with restart, which asks
 * CameraOperation for the next frame at some zoom. Mode 333 decodes CODE128 barcodes and forwards
 * hits, mode 666 forwards each frame as a Bitmap under what 2, and any other mode only requests
 * the next frame. quit stops the preview and ends the decode thread.
 */
package com.ixriza.post.app.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.ixriza.post.mvp.ui.activity.PackWarehousingActivity;

import java.io.ByteArrayOutputStream;

import timber.log.Timber;

/**
 * This class handles all the messaging which comprises the state machine for capture.
 */
public final class CommonHandler extends Handler {

    public static final String TAG = "MainHandler";

    /**
     * Also serves as the no-suggestion zoom: a scan result whose zoom differs from 1.0 is treated
     * as a recommended zoom.
     */
    public static final double DEFAULT_ZOOM = 1.0;
    public CameraOperation cameraOperation;

    public HandlerThread decodeThread;
    public Handler decodeHandle;

    // 扫描模式
    public int scanMode;
    public Activity activity;
    public CommonHandler(Activity activity, CameraOperation cameraOperation, int scanMode) {
        this.cameraOperation = cameraOperation;

        this.activity = activity;
        this.scanMode = scanMode;
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that is not alive.
        decodeThread = new HandlerThread("DecodeThread");
        decodeThread.start();
        // Frame messages are expected to carry the width in arg1, the height in arg2 and NV21
        // bytes in obj.
        decodeHandle = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(final Message message) {
                if (message == null) {
                    return;
                }

                if (CommonHandler.this.scanMode == 333) {
                    HmsScan[] hmsScan = decodeSyn(message.arg1, message.arg2, (byte[]) message.obj, activity,HmsScanBase.CODE128_SCAN_TYPE);

                    if (hmsScan == null || hmsScan.length == 0) {
                        restart(DEFAULT_ZOOM);

                    } else {
                        if (TextUtils.isEmpty(hmsScan[0].getOriginalValue()) && hmsScan[0].getZoomValue() != DEFAULT_ZOOM) {
                            // 未识别成功,但是推荐一个缩放比例
                            restart(hmsScan[0].getZoomValue());

                        } else if (!TextUtils.isEmpty(hmsScan[0].getOriginalValue())) {
                            // 识别成功
                            Message msg = new Message();
                            // The result keeps the frame message's what. handleMessage treats only
                            // what 0 as a scan result, so hits reach the activity only when frames
                            // are delivered with what 0.
                            msg.what = message.what;
                            msg.obj = hmsScan;
                            Timber.tag(TAG).d("识别成功");

                            // The result is posted before the next frame is requested. hmsScan[0]
                            // is known to have non-empty text here, which case 0 relies on.
                            CommonHandler.this.sendMessage(msg);
                            restart(DEFAULT_ZOOM);

                        } else {
                            // 未识别成功，也没有推荐缩放比例
                            restart(DEFAULT_ZOOM);
                        }
                    }
                } else if (CommonHandler.this.scanMode == 666){
                    // 处理照片逻辑
                    Bitmap bitmap = convertToBitmap(message.arg1, message.arg2, (byte[]) message.obj);

                    Message msg = new Message();


                    // 2 is the what that handleMessage routes to setScanBitmap.
                    msg.what = 2;
                    msg.obj = bitmap;
                    CommonHandler.this.sendMessage(msg);
                    restart(DEFAULT_ZOOM);
                } else if (CommonHandler.this.scanMode == 777) {
                    // This mode does no processing; requesting the next frame keeps the loop
                    // alive.
                    restart(DEFAULT_ZOOM);
                } else {
                    restart(DEFAULT_ZOOM);

                }
            }
        };

        // Preview is started before the first restart, which requests the first frame and starts
        // the loop.
        cameraOperation.startPreview();
        restart(DEFAULT_ZOOM);
    }


    /**
     * 相机捕获的YUV格式转bitmap
     *
     * @param width  图像的宽
     * @param height 图像的高
     * @param data   原始的YUV byte数组
     * @return 返回转换后的bitmap
     */
    private Bitmap convertToBitmap(int width, int height, byte[] data) {
        YuvImage yuvimage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The whole width-by-height frame is compressed to JPEG at quality 100 and then decoded
        // back, since YuvImage offers no direct Bitmap output.
        yuvimage.compressToJpeg(new Rect(0, 0, width, height), 100, baos);
        return BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length);
    }

    /**
     * Parse the picture content presented in the Bitmap stream.
     *
     * @param width  相机捕获的帧图像宽
     * @param height 相机捕获的帧图像高
     * @param data    相机捕获的帧图像数据
     * @param context 上下文
     * @param decodeMode 解析模式
     * @return 返回识别的内容
     */
    private HmsScan[] decodeSyn(int width, int height, byte[] data, Activity context,int decodeMode) {
        return ScanUtil.decodeWithBitmap(context,convertToBitmap(width, height, data),
                (new HmsScanAnalyzerOptions.Creator()).setHmsScanTypes(decodeMode).setPhotoMode(false).create());
    }


    @Override
    public void handleMessage(Message message) {
        Log.e(TAG, String.valueOf(message.what));
        // Pending what 1 messages are dropped on every message, and what 1 itself does nothing.
        removeMessages(1);
        switch (message.what) {
            case 1:
                break;
            case 0:
                HmsScan[] hmsScans = (HmsScan[]) message.obj;
                String hmsScan = hmsScans[0].getOriginalValue();
                Timber.tag(TAG).d("二维码个数：" +hmsScans.length);
                Timber.tag(TAG).d("二维码第一个数据：" +hmsScan);
                // Scan text and bitmaps reach only a PackWarehousingActivity; for any other
                // activity they are dropped.
                if (activity instanceof PackWarehousingActivity) {

                    ((PackWarehousingActivity)activity).setExpressSn(hmsScan);
                }

                break;
            case 2:
                Bitmap bitmap = (Bitmap) message.obj;
                if (activity instanceof PackWarehousingActivity) {
                    ((PackWarehousingActivity)activity).setScanBitmap(bitmap);
                }

                break;
            default:
                break;
        }
    }


    /**
     * Stop the decode thread and clear others.
     */
    public void quit() {
        try {
            cameraOperation.stopPreview();
            // Quitting the looper lets the decode thread finish. The join waits at most 500 ms,
            // and an interruption is only logged.
            decodeHandle.getLooper().quit();
            decodeThread.join(500L);
            return;

        } catch (InterruptedException interruptedexception) {
            Log.w(TAG, interruptedexception);
        }
    }

    /**
     * Restart previewing and decoding with the given zoom
     */
    public void restart(double zoom) {
        // decodeHandle is passed as the target, so the next frame is handled by the decode thread
        // at the given zoom.
        cameraOperation.callbackFrame(decodeHandle, zoom);
    }


    /**
     * Set decode mode
     *
     * @param scanMode the scanMode
     */
    public void setMode(int scanMode) {
        this.scanMode = scanMode;
    }
}
